/*
 * Handles three callbacks of the app picker fragment, chosen by kind. Kind 0 receives the back
 * callback. Kind 1 receives the user-app list. Every other kind takes the last branch and receives
 * the system-app list. The two lists go to separate adapters on the fragment.
 */
package picker;

import androidx.activity.OnBackPressedCallback;

import java.util.List;

import app.picker.AppPickerAdapter;
import app.picker2.ApplicationPickerListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sk.quarofen.worldclock.config.ui.features.apppicker.system.ApplicationPickerListFragment;

/**
 * The app picker's callbacks: kind 0 = back (the picker closes without a result), 1 = the app
 * list arrived (the row chosen before is checked and scrolled into view), 2 = the list for the
 * search results arrived (filtered by the current query).
 */
public final class ApplicationPickerAction implements Function1<Object, Unit> {
    public final ApplicationPickerListFragment fragment;
    public final int kind;

    public ApplicationPickerAction(ApplicationPickerListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                ((OnBackPressedCallback) value).setEnabled(false);
                fragment.requireActivity().finish();
                break;
            case 1: {
                AppPickerAdapter adapter = fragment.userAppsAdapter;
                List<ApplicationPickerListItem> items = (List<ApplicationPickerListItem>) value;
                // The adapter gets its own copy, so later changes to the posted list do not reach
                // it.
                adapter.allItems = new java.util.ArrayList(items);
                // Cleared first so a list with no marked item leaves nothing selected; the loop
                // keeps the first marked index, so marks at 3 and 5 give 3.
                adapter.selectedIndex = null;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isPrevSelected) {
                        adapter.selectedIndex = i;
                        break;
                    }
                }
                // Redraws every row, since both the items and the selection may have changed.
                adapter.notifyDataSetChanged();
                // Scrolls only when a row was marked; an empty list, or one without a mark, keeps
                // its position.
                if (adapter.selectedIndex != null) {
                    fragment.getBinding().userAppsList.scrollToPosition(adapter.selectedIndex);
                }
                break;
            }
            default: {
                AppPickerAdapter adapter = fragment.systemAppsAdapter;
                // applyFilter runs on the new items, so the rows shown follow the query already
                // typed rather than the raw list.
                adapter.allItems = new java.util.ArrayList((List<ApplicationPickerListItem>) value);
                adapter.applyFilter();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
