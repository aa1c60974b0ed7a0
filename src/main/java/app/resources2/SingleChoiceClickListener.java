package app.resources2;

import android.view.View;

import choice.SingleChoiceAdapter;

/** Click on a single-choice row (kind 1): hands the row's position to the adapter's listener. */
public final class SingleChoiceClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object owner;

    public SingleChoiceClickListener(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * owner must be a SingleChoiceAdapter, or a tap throws ClassCastException. position is fixed
     * when the listener is made.
     */
    @Override
    public void onClick(View view) {
        ((SingleChoiceAdapter) owner).listener.invoke(position);
    }
}
