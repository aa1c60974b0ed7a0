/*
 * Keeps the system-app list filtered to the search text: after every edit, the text becomes the
 * adapter's query and the filter is applied again. The two earlier TextWatcher callbacks do
 * nothing.
 */
package picker;

import android.text.Editable;
import android.text.TextWatcher;

import app.picker.AppPickerAdapter;
import sk.quarofen.worldclock.config.ui.features.apppicker.system.ApplicationPickerListFragment;

/** The app picker's search field: each change becomes the search list's query (kind 0). */
public final class TextWatcherAdapter implements TextWatcher {
    public final int kind;
    public final ApplicationPickerListFragment fragment;

    public TextWatcherAdapter(int kind, ApplicationPickerListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        AppPickerAdapter adapter = fragment.systemAppsAdapter;
        // A null Editable is treated as an empty query string.
        adapter.query = s == null ? "" : s.toString();
        adapter.applyFilter();
    }
}
