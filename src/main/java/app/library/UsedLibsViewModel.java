package app.library;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sk.quarofen.worldclock.R;

/**
 * The used-libraries screen's view model (its class was not in the first commit): the libraries
 * the app ships, read once from the string arrays used_libs_names / _licenses / _urls.
 */
public final class UsedLibsViewModel extends ViewModel {
    private List<LibItem> libraries;

    public List<LibItem> getLibraries(Resources resources) {
        // Built on the first call only; later calls return the cached list whatever Resources they
        // pass.
        if (libraries == null) {
            String[] names = resources.getStringArray(R.array.used_libs_names);
            String[] licenses = resources.getStringArray(R.array.used_libs_licenses);
            String[] urls = resources.getStringArray(R.array.used_libs_urls);
            List<LibItem> items = new ArrayList<>();
            // The three arrays must be index-aligned; names sets the count, and a shorter licenses
            // or urls array throws.
            for (int i = 0; i < names.length; i++) {
                items.add(new LibItem(names[i], licenses[i], urls[i]));
            }
            // Unmodifiable, so holders of the list cannot change it.
            libraries = Collections.unmodifiableList(items);
        }
        return libraries;
    }
}
