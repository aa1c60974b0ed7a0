/*
 * Serves as the fragment-level component. MainComponent's fragment builder creates a new one for
 * each build(), passing it the app component, the retained holder and the activity component
 * itself. The view-model factory comes from that activity component, and the analytics logger
 * comes from the app component. The two preview adapters are built here through ProviderFactory's
 * first switch (switchIndex 0), and both take their clock renderer from the app component's
 * cityProvider.
 */
package app.di;

import about.AboutFragmentComponent;
import background.BackgroundFragmentComponent;
import click.ClickFragmentComponent;
import colors.ColorFragmentComponent;
import editor.EditorFragmentComponent;
import general.GeneralFragmentComponent;
import generated.GeneratedComponentMarker;
import layout.LayoutFragmentComponent;
import mainconfig.MainConfigFragmentComponent;
import overview.OverviewFragmentComponent;
import providers.InstanceProvider;
import providers.ScopedProvider;
import purchase.PurchaseFragmentComponent;
import scopes.FragmentScope;
import settings.SettingsFragmentComponent;
import themefragments.ThemeListFragmentComponent;
import themepicker.ThemePickerFragmentComponent;
import timezoneargs.TimezoneFragmentComponent;
import ixvanix.IxvaNixFragmentComponent;
import uihost.HostFragmentComponent;
import widgetlist.WidgetListFragmentComponent;
import wizard.WizardFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityComponent implements FragmentScope, GeneratedComponentMarker, AboutFragmentComponent, OverviewFragmentComponent, ThemePickerFragmentComponent, TimezoneFragmentComponent, MainConfigFragmentComponent, SettingsFragmentComponent, BackgroundFragmentComponent, ClickFragmentComponent, GeneralFragmentComponent, WizardFragmentComponent, LayoutFragmentComponent, ColorFragmentComponent, EditorFragmentComponent, PurchaseFragmentComponent, ThemeListFragmentComponent, IxvaNixFragmentComponent, HostFragmentComponent, WidgetListFragmentComponent, app.editor.wizard.AppearanceWizardInjector, background.BackgroundWizardInjector, click.ClickWizardInjector, general.GeneralWizardInjector, app.ui.mainconfig.ActivityEntryPoint, app.themepicker.AppThemePickerDialogInjector, app.about.AboutFragmentComponent, app.apppicker.ApplicationPickerListFragmentComponent, app.configurationpicker.ConfigurationPickerFragmentComponent, app.themedstyles.DorteRenFragmentComponent, app.themepicker.ThemePickerFragmentComponent, app.timezone.args.ChooseTimezoneFragmentComponent, app.ixvanix.IxvaNixFragmentComponent, app.ui.hilt.UsedLibsFragmentComponent, app.ui.settings.AppearanceFragmentComponent, app.ui.background.BackgroundFragmentComponent, app.ui.click.ClickFragmentComponent, app.ui.general.GeneralFragmentComponent {
    /**
     * Source of the app-wide singletons. analytics() reads from it, and both adapter factories
     * read through it.
     */
    public final AppComponent appComponent;

    /**
     * The activity component that built this one. getHiltInternalFactoryFactory defers to it, so
     * the fragments under one activity use that activity's view-model key set.
     */
    public final MainComponent retainedComponent;

    public final ProviderFactory factory;

    public final InstanceProvider factoryProvider;

    public ActivityComponent(AppComponent appComponent, ProviderHolder holderModule, MainComponent retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        // switchIndex 0 with caseId 0 selects the ThemesAdapter case. With no caching wrapper,
        // every get() constructs a separate adapter.
        this.factory = new ProviderFactory(appComponent, 0, 0);
        // switchIndex 0 with caseId 1 selects the ConfigurationsPreviewAdapter case. The
        // ScopedProvider wrapper is stored on this instance's field, so each fragment component
        // has its own wrapper.
        this.factoryProvider = ScopedProvider.of(new ProviderFactory(appComponent, 1, 0));
    }

    /** Hilt's view-model factory for fragments: the activity component's. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return retainedComponent.getHiltInternalFactoryFactory();
    }

    /** The analytics logger (the fragments' analytics field). */
    @Override
    public Object analytics() {
        return appComponent.analyticsProvider.get();
    }

    /** The configuration picker's adapter (one per fragment component). */
    @Override
    public Object configurationsPreviewAdapter() {
        return factoryProvider.get();
    }

    /** The theme pickers' adapters (a new one per get()). */
    @Override
    public javax.inject.Provider themesAdapters() {
        return factory;
    }
}
