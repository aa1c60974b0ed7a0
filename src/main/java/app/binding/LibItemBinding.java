/*
 * Binds a used-library row: bind finds the name and licence text views inside the given root and
 * keeps the root as a MaterialCardView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import viewbinding.ViewBinding;
import views.ViewBindingHelper;

/** Binding of a used-library row (viewholder_used_lib): the card, the name and the licence. */
public final class LibItemBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView name;
    public final TextView license;

    public LibItemBinding(MaterialCardView root, TextView name, TextView license) {
        this.root = root;
        this.name = name;
        this.license = license;
    }

    public static LibItemBinding bind(View view) {
        TextView name = ViewBindingHelper.findChildViewById(sk.quarofen.worldclock.R.id.usedLibName, view);
        TextView license = ViewBindingHelper.findChildViewById(sk.quarofen.worldclock.R.id.usedLibLicense, view);
        // Both children are required, so a missing one fails here and names the layout, rather
        // than failing at first use.
        if (name == null || license == null) {
            throw new NullPointerException("Missing required view in viewholder_used_lib");
        }
        // The root must itself be a MaterialCardView, or the cast throws.
        return new LibItemBinding((MaterialCardView) view, name, license);
    }
}
