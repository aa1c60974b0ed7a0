/*
 * Shows a list of libraries, one inflated card per entry. Each row tap goes to an
 * ActionClickListener built with this adapter and the row's item, and that listener reaches the
 * handler through rowClickCallback.
 */
package app.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import C5.l_2;
import app.binding.LibItemBinding;
import app.card.LibItemViewHolder;
import app.picker.ActionClickListener;
import app.picker.RowClickSource;

import kotlin.jvm.functions.Function1;

/** The used-libraries list: one card per library; a tap opens its page (ActionClickListener). */
public final class UsedLibsAdapter extends RecyclerView.Adapter<LibItemViewHolder> implements RowClickSource {
    /** ActionClickListener's kind for a library row. */
    public static final int LIBRARY_ROW = 5;

    /**
     * The list is used as given, not copied. Its size is the row count, so an empty list shows no
     * rows.
     */
    private final List<LibItem> items;
    private final l_2 onLinkClick;

    public UsedLibsAdapter(List<LibItem> items, l_2 onLinkClick) {
        this.items = items;
        this.onLinkClick = onLinkClick;
    }

    /** What a row tap calls with the library page's VIEW intent (ActionClickListener's last kind). */
    @Override
    public Function1 rowClickCallback() {
        return onLinkClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LibItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(sk.quarofen.worldclock.R.layout.viewholder_used_lib, parent, false);
        return new LibItemViewHolder(LibItemBinding.bind(view), onLinkClick);
    }

    @Override
    public void onBindViewHolder(LibItemViewHolder holder, int position) {
        LibItem item = items.get(position);
        holder.binding.name.setText(item.name);
        holder.binding.license.setText(item.license);
        // Each bind sets a new listener, which ties a recycled row to the item now at position. A
        // tap then never opens the page of the library the row showed before.
        holder.binding.root.setOnClickListener(new ActionClickListener(LIBRARY_ROW, this, item));
    }
}
