package pickermodel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.lifecycle.H_2;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.picker2.ApplicationPickerListItem;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app picker's view model (its class was not in the first commit). Its arguments are the
 * picker intent's extras: res_package (the package chosen before) and res_key (handed back
 * as res_key). The launchable installed apps are loaded off the main thread, sorted by label,
 * with the one chosen before marked; both lists get them (the second one is the search results,
 * which AppPickerAdapter filters by the query).
 */
public final class ApplicationPickerViewModel extends ViewModel {
    public static final String ARG_SELECTED_APP = "res_package";
    public static final String ARG_RESULT_KEY = "res_key";

    public final Context context;
    public final PackageManager packageManager;
    public final String selectedApp;
    public final String resultKey;
    public final H_2<List<ApplicationPickerListItem>> userApps = new H_2<>();
    public final H_2<List<ApplicationPickerListItem>> systemApps = new H_2<>();

    public ApplicationPickerViewModel(SavedStateHandle savedStateHandle, Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
        // Either extra may be absent and read as null; a null selectedApp leaves every item
        // unmarked.
        this.selectedApp = savedStateHandle.get(ARG_SELECTED_APP);
        this.resultKey = savedStateHandle.get(ARG_RESULT_KEY);
        // Loading runs on the IO dispatcher and is cancelled with the view model's scope.
        // postValue hands the result to the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            List<ApplicationPickerListItem> apps = loadApps();
            // Both lists receive the same List instance, not separate copies.
            userApps.postValue(apps);
            systemApps.postValue(apps);
            return Unit.INSTANCE;
        });
    }

    private List<ApplicationPickerListItem> loadApps() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // A package with several launcher activities is kept once, in the order the query first
        // returned it.
        Set<String> packages = new LinkedHashSet<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            packages.add(info.activityInfo.packageName);
        }
        List<ApplicationPickerListItem> items = new ArrayList<>();
        for (String packageName : packages) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                // Only the package equal to selectedApp is marked; equals on a null selectedApp is
                // false.
                items.add(new ApplicationPickerListItem(context, applicationInfo, packageName.equals(selectedApp)));
            } catch (PackageManager.NameNotFoundException e) {
                // The package went away while the list was being built.
            }
        }
        // Labels are compared case-insensitively, and equal labels keep query order because
        // Collections.sort is stable.
        Collections.sort(items, (a, b) -> a.label.compareToIgnoreCase(b.label));
        return items;
    }
}
