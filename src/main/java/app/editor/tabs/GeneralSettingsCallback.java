/*
 * One Function1 class serves four general-settings callbacks, and position chooses which setting a
 * value updates. Position 0 takes a string. The other positions take an index into an enum's
 * entries and turn it into a DateFormat, MarkerPosition or Alignment constant. Each branch builds
 * an update object from the fragment's view model and that value, passes it to N5.y_2.r and
 * returns Unit.
 */
package app.editor.tabs;

import sk.quarofen.worldclock.base.data.Alignment;
import sk.quarofen.worldclock.base.data.DateFormat;
import sk.quarofen.worldclock.base.data.MarkerPosition;

import androidx.lifecycle.a0_2;

import app.settings.sync.EditorViewModel;
import app.settings.sync.LoadMetaSettings;
import app.settings.sync.ReadUserSettings;
import app.settings.sync.RefreshCacheSettings;
import app.settings.sync.StoreTokenPreference;

import app.ui.settings.InjectableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import sk.quarofen.worldclock.config.ui.features.editor.tabbed.general.GeneralSettingsTabbedFragment;

public final class GeneralSettingsCallback implements Function1 {

    /**
     * Must also be an InjectableFragment, because every branch casts it to get the view model.
     */
    public final GeneralSettingsTabbedFragment fragment;
    /**
     * Selects the branch in invoke: 0 for the string value, 1 for date format, 2 for marker
     * position, any other value for alignment.
     */
    public final int position;

    public GeneralSettingsCallback(GeneralSettingsTabbedFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.position) {
            case 0: {
                String str = (String) object;
                KProperty[] bindingProperties = GeneralSettingsTabbedFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(str, "it");
                // The view model is fetched from the fragment on every call, not at construction.
                EditorViewModel stateViewModel = ((InjectableFragment) this.fragment)
                        .getStateViewModel();
				// The two nulls and the 3 are the same in every branch; only the update object
				// differs.
				N5.y_2.r(a0_2.g(stateViewModel), null, null,
					new StoreTokenPreference(stateViewModel, str, null),
					3);
                return Unit.INSTANCE;
            }
            case 1: {
                // The value is an index in declaration order, so 0 selects the first DateFormat
                // entry; an index outside entries makes get throw IndexOutOfBoundsException.
                int intValue = ((Integer) object).intValue();
                KProperty[] bindingProperties = GeneralSettingsTabbedFragment.bindingProperties;
                EditorViewModel stateViewModel = ((InjectableFragment) this.fragment).getStateViewModel();
                DateFormat.Companion.getClass();
                DateFormat dateFormat = (DateFormat) DateFormat.entries.get(intValue);
                Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
				N5.y_2.r(a0_2.g(stateViewModel), null, null,
					new RefreshCacheSettings(stateViewModel, dateFormat, null),
					3);
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ((Integer) object).intValue();
                KProperty[] bindingProperties = GeneralSettingsTabbedFragment.bindingProperties;
                EditorViewModel stateViewModel = ((InjectableFragment) this.fragment).getStateViewModel();
                MarkerPosition.Companion.getClass();
                MarkerPosition markerPosition = (MarkerPosition) MarkerPosition.entries.get(intValue);
                Intrinsics.checkNotNullParameter(markerPosition, "markerPosition");
				N5.y_2.r(a0_2.g(stateViewModel), null, null,
					new ReadUserSettings(stateViewModel, markerPosition, null),
					3);
                return Unit.INSTANCE;
            }
            // Catches every position other than 0 to 2, such as 3 or -1, and reads the value as an
            // Alignment index.
            default: {
                int intValue = ((Integer) object).intValue();
                KProperty[] bindingProperties = GeneralSettingsTabbedFragment.bindingProperties;
                EditorViewModel stateViewModel = ((InjectableFragment) fragment)
                        .getStateViewModel();
                Alignment.Companion.getClass();
                Alignment alignment = (Alignment) Alignment.entries.get(intValue);
                Intrinsics.checkNotNullParameter(alignment, "alignment");
				N5.y_2.r(a0_2.g(stateViewModel), null, null,
					new LoadMetaSettings(stateViewModel, alignment, null),
					3);
                return Unit.INSTANCE;
            }
        }
    }
}
