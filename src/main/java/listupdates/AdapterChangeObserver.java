package listupdates;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter: RecyclerView.AdapterDataObserver. */
public abstract class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
}
