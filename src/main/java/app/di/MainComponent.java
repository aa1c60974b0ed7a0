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

public final class MainComponent implements ActivityScope, ActivityComponentApi, ActivityEntryPoint, GeneratedComponentMarker, MainComponentApi, StartupInjector, MainActivityInjector, MainActivityEntryPoint, PreviewInjector, ConfigActivityInjector, WidgetSetupInjector, WidgetPickerInjector {
    public final AppComponent appComponent;

    public final ProviderHolder holderModule;

    public final MainComponent selfComponent = this;

    public MainComponent(AppComponent appComponent, ProviderHolder holderModule) {
        this.appComponent = appComponent;
        this.holderModule = holderModule;
    }

    /**
     * Builds an 18-entry map with every key set to TRUE and wraps it with the component pair under
     * tag 14.
     */
    public final TaggedPair buildFeatureFlags() {
        // The size passed here must stay equal to the number of put calls below; adding a key
        // means raising both 18s.
        Checks.checkNonnegative("expectedSize", 18);
        MapBuilder builder = new MapBuilder(18);
        Boolean enabled = Boolean.TRUE;
        builder.put("A7.d", enabled);
        builder.put("o7.f", enabled);
        builder.put("D7.b", enabled);
        builder.put("o7.k", enabled);
        builder.put("K7.c", enabled);
        builder.put("I7.c", enabled);
        builder.put("N7.d", enabled);
        builder.put("b9.a", enabled);
        builder.put("W8.d", enabled);
        builder.put("h7.z", enabled);
        builder.put("l7.c", enabled);
        builder.put("r7.b", enabled);
        builder.put("r7.e", enabled);
        builder.put("S7.k", enabled);
        builder.put("q8.e", enabled);
        builder.put("n8.d", enabled);
        builder.put("w8.i", enabled);
        builder.put("z8.a", enabled);
        FixedMap flags = builder.build();
        // Tag 14 marks the outer pair holding the flag map; tag 2 marks the inner pair of app
        // component and holder module.
        return new TaggedPair(14, new MapFactoryProvider(flags), new TaggedPair(2, appComponent, holderModule));
    }
}
