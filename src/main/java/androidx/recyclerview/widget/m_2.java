package androidx.recyclerview.widget;

import android.view.View;

/** Adapter: RecyclerView.ViewHolder under its R8 name. */
public abstract class m_2 extends RecyclerView.ViewHolder {
    /**
     * itemView must not be null; ViewHolder rejects a null view.
     */
    public m_2(View itemView) {
        super(itemView);
    }
}
