/*
 * Acts as the activity-level component. ProviderHolder's activity builder makes one for each
 * build(), and this component in turn builds the view-model factory and the fragment components.
 * getHiltInternalFactoryFactory calls buildFeatureFlags, which packs the view-model class names
 * and the two parent components into nested TaggedPairs; it then unpacks them for Hilt's factory.
 * Each fragment-builder build() makes a new fragment component, which points back to this
 * component, the shared retained holder and the app component.
 */
package app.di;

import app.billing.MapBuilder;
import components.ActivityComponentApi;
import components.ActivityEntryPoint;
import configactivity.ConfigActivityInjector;
import generated.GeneratedComponentMarker;
import holders.TaggedPair;
import mainactivity.MainActivityEntryPoint;
import mainactivity.MainActivityInjector;
import maps.FixedMap;
import preview.PreviewInjector;
import providers.MapFactoryProvider;
import scopes.ActivityScope;
import startup.StartupInjector;
import support.Checks;
import widgetpicker.WidgetPickerInjector;
import widgetsetup.WidgetSetupInjector;
import app.apppicker.ApplicationPickerActivityInjector;
import app.configurewidget.ConfigureWidgetActivityInjector;
import app.ixvanix.IxvaNixActivityInjector;
import app.telsatro.ConfigurationPickerActivityInjector;
import app.wizard.EditorWizardActivityInjector;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;

public final class MainComponent implements ActivityScope, ActivityComponentApi, ActivityEntryPoint, GeneratedComponentMarker, MainComponentApi, StartupInjector, MainActivityInjector, MainActivityEntryPoint, PreviewInjector, ConfigActivityInjector, WidgetSetupInjector, WidgetPickerInjector, app.di.MainActivityInjector, ConfigurationPickerActivityInjector, ConfigureWidgetActivityInjector, ApplicationPickerActivityInjector, EditorWizardActivityInjector, IxvaNixActivityInjector, injectors.EditorTabbedActivity_GeneratedInjector, injectors.EditorTabbedTranslucentBackgroundSingleTaskActivity_GeneratedInjector {
    public final AppComponent appComponent;

    /**
     * The retained component this activity belongs to. It is handed down both to the fragment
     * components and to the view-model component builder.
     */
    public final ProviderHolder holderModule;

    /**
     * Lets the anonymous fragment builder pass this component along, since a plain this inside
     * that class names the builder.
     */
    public final MainComponent selfComponent = this;

    public MainComponent(AppComponent appComponent, ProviderHolder holderModule) {
        this.appComponent = appComponent;
        this.holderModule = holderModule;
    }

    /**
     * Rebuilt on every call, with nothing cached between calls. The 18 keys are class names mapped
     * to TRUE, and Hilt's factory uses the key set as the view-model classes it creates. The
     * result pairs a map provider (first) with a nested pair holding the app component and the
     * retained holder (second), which is the layout getHiltInternalFactoryFactory casts back.
     */
    public final TaggedPair buildFeatureFlags() {
        // Checks the capacity handed to MapBuilder. The 18 matches the number of put calls below,
        // one per key.
        Checks.checkNonnegative("expectedSize", 18);
        MapBuilder builder = new MapBuilder(18);
        Boolean enabled = Boolean.TRUE;
        builder.put("ads.consent.AdsConsentViewModel", enabled);
        builder.put("ads.consent.AppReviewViewModel", enabled);
        builder.put("app.billing5.BillingViewModel", enabled);
        builder.put("app.config2.ConfigEditorViewModel", enabled);
        builder.put("app.editor2.ConfigEditorViewModel", enabled);
        builder.put("app.flow.ConfigViewModel", enabled);
        builder.put("app.premium.flows.PlayStoreLinkHandler", enabled);
        builder.put("app.settings.sync.EditorViewModel", enabled);
        builder.put("app.timezone.OnboardingViewModel", enabled);
        builder.put("app.timezone.picker.IxvaNixViewModel", enabled);
        builder.put("app.widget.config.ConfigureWidgetViewModel", enabled);
        builder.put("editor.EditorWizardViewModel", enabled);
        builder.put("pickermodel.ApplicationPickerViewModel", enabled);
        builder.put("pickermodel.ConfigurationPickerViewModel", enabled);
        builder.put("thememodel.AppThemePickerViewModel", enabled);
        builder.put("app.remoteinfo.RemoteInfoViewModel", enabled);
        builder.put("app.dialogs.DialogViewModel", enabled);
        builder.put("app.library.UsedLibsViewModel", enabled);
        FixedMap flags = builder.build();
        // The integers 14 and 2 are stored with each pair. The getter below reads only first and
        // second.
        return new TaggedPair(14, new MapFactoryProvider(flags), new TaggedPair(2, appComponent, holderModule));
    }

    /** Hilt's view-model factory of this activity: the key set above and a builder of view-model components. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        TaggedPair factory = buildFeatureFlags();
        TaggedPair parents = (TaggedPair) factory.second;
        // Unwraps in the order buildFeatureFlags packed: first gives the key map, and second gives
        // the app component and holder needed by the view-model component builder.
        Map<String, Boolean> keys = ((MapFactoryProvider) factory.first).get();
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keys),
                new ViewModelCBuilder((AppComponent) parents.first, (ProviderHolder) parents.second));
    }

    /** Hilt's fragment-component builder: the fragment component (ActivityComponent) under this activity. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // fragment() only null-checks its argument and does not store it. Each build() makes a
        // separate ActivityComponent that shares this activity's app component and holder.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new ActivityComponent(appComponent, holderModule, selfComponent);
            }
        };
    }
}
