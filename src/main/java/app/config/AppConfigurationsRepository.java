/*
 * Holds the app configuration DataStore and builds the configuration list from a
 * ConfigurationsFactory that is given this repository. The list is reached through a LazyValue on
 * each getConfigurations call.
 */
package app.config;

import java.util.ArrayList;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.Intrinsics;

import core.LazyValue;

import converters.ConfigurationsFactory;


public final class AppConfigurationsRepository implements ConfigurationsList {
    public final DataStore dataStore;
    public final LazyValue configurations$delegate;

    public AppConfigurationsRepository(DataStore preferencesHolder) {
        Intrinsics.checkNotNullParameter(preferencesHolder, "appConfigurationsDataStore");
        this.dataStore = preferencesHolder;
        this.configurations$delegate = new LazyValue(new ConfigurationsFactory(10, this));
    }

    public final ArrayList getConfigurations() {
        // The cast expects the factory to produce an ArrayList. Any other type throws
        // ClassCastException here.
        return (ArrayList) this.configurations$delegate.getValue();
    }
}
