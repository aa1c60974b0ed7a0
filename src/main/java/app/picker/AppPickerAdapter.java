/*
 * Backs a RecyclerView list of application entries, each shown as a checkable text row with the
 * app's icon and label. When filtered is true the adapter counts and binds from visibleItems,
 * which applyFilter rebuilds from allItems using query. Otherwise it uses allItems and ignores
 * query. selectedIndex marks one row as checked. Each row's click goes to an ActionClickListener
 * of kind 0 holding the fragment and the item, which returns that app's package name.
 */
package app.picker;

import L5.i_2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.picker2.ApplicationPickerListItem;
import app.ui.binding.PreferenceBinding;
import app.resources3.LayoutIds;

import sk.quarofen.worldclock.config.ui.features.apppicker.system.ApplicationPickerListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AppPickerAdapter extends RecyclerView.Adapter {
    /**
     * Position of the checked row, or null for none; it is compared with the bind position, so it
     * refers to whichever list is active.
     */
    public Integer selectedIndex;
    public final ApplicationPickerListFragment fragment;
    public final boolean filtered;
    /**
     * Replacing this or query does not change visibleItems until applyFilter runs again.
     */
    public ArrayList allItems;
    public ArrayList visibleItems;
    public String query;

    public AppPickerAdapter(ApplicationPickerListFragment fragment, boolean filtered) {
        this.fragment = fragment;
        this.filtered = filtered;
        this.allItems = new ArrayList();
        this.visibleItems = new ArrayList();
        this.query = "";
    }

    @Override
    public final int getItemCount() {
        // Must choose the same list as onBindViewHolder, or a position could index past the list
        // that is bound.
        return (filtered ? visibleItems : allItems).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppPickerViewHolder holder = (AppPickerViewHolder) viewHolder;
        boolean isFiltered = filtered;
        Object obj = (isFiltered ? visibleItems : allItems).get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ApplicationPickerListItem item = (ApplicationPickerListItem) obj;
        String label = item.label;
        Integer num = selectedIndex;
        boolean selected = num != null && num.intValue() == i;
        // In unfiltered mode the query is dropped, so no highlighting happens.
        String queryIfFiltered = isFiltered ? query : null;
        ApplicationPickerListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "actionListener");
        PreferenceBinding binding = holder.binding;
        Resources resources = ((View) binding.preferenceSubtitle).getResources();
        CheckedTextView text1 = (CheckedTextView) binding.preferenceTitle;
        // Every icon gets bounds of the platform's app_icon_size square, whatever its own size.
        int size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size);
        Drawable icon = item.icon;
        icon.setBounds(0, 0, size, size);
        text1.setCompoundDrawablesRelative(icon, null, null, null);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label);
        // Bold the part of the label that matches the search query
        if (queryIfFiltered != null && !i_2.U(queryIfFiltered)) {
            // StyleSpan(1) is Typeface.BOLD and 33 is SPAN_EXCLUSIVE_EXCLUSIVE; if i_2.S returns 2
            // for a four-character query, the bold span covers indices 2 to 6.
            int start = i_2.S(label, queryIfFiltered, 0, true, 2);
            spannableStringBuilder.setSpan(new StyleSpan(1), start, queryIfFiltered.length() + start, 33);
        }
        text1.setText(spannableStringBuilder);
        // Kind 0 makes the click send this item's package name back through the fragment.
        text1.setOnClickListener(new ActionClickListener(0, fragment, item));
        text1.setChecked(selected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.viewholder_application_picker_item, viewGroup, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The inflated root must itself be a CheckedTextView; both binding slots get this same
        // view.
        CheckedTextView checkedTextView = (CheckedTextView) rootView;
        PreferenceBinding binding = new PreferenceBinding(checkedTextView, checkedTextView);
        return new AppPickerViewHolder(binding);
    }

    public final void applyFilter() {
        ArrayList filteredItems = new ArrayList();
        ArrayList<ApplicationPickerListItem> items = allItems;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ApplicationPickerListItem item = items.get(i);
            // When i_2.U(query) is true no item is added, so visibleItems ends up empty rather
            // than equal to allItems.
            if (!i_2.U(query) && i_2.M(item.label, query, true)) {
                filteredItems.add(item);
            }
        }
        // The result is copied into a new list, and every row is then rebound, since any position
        // may have changed.
        visibleItems = new ArrayList(filteredItems);
        notifyDataSetChanged();
    }
}
