/*
 * Recycler row holder whose item view is the MaterialCardView root of a LibItemBinding. Each
 * constructor fills only one of itemCallback and onLinkClick and sets the other to null, so code
 * using the holder has to check which of the two it was built with.
 */
package app.card;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.LibItemBinding;
import app.startup2.AdapterItemListener;

public final class LibItemViewHolder extends RecyclerView.ViewHolder {
    public final LibItemBinding binding;
    public final AdapterItemListener itemCallback;
    /** Opens a library's page (the used-libraries rows). */
    public final C5.l_2 onLinkClick;

    public LibItemViewHolder(
            LibItemBinding binding, AdapterItemListener itemCallback
    ) {
        // The binding root must be a MaterialCardView, otherwise this cast throws.
        super((MaterialCardView) binding.root);
        this.binding = binding;
        this.itemCallback = itemCallback;
        this.onLinkClick = null;
    }

    public LibItemViewHolder(LibItemBinding binding, C5.l_2 onLinkClick) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
        this.itemCallback = null;
        this.onLinkClick = onLinkClick;
    }
}
