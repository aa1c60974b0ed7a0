/*
 * Supplies, on each call to a(), one of four values for a context: the result of
 * MarkerPositionUtils.load, or a preferences DataStore file for the app, widget or product
 * configuration.
 */
package app.timezone;

import app.marker.MarkerPositionUtils;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

public final class ConfigSupplier implements C5.a_2 {

    public final int type;

    public final Context context;

    public ConfigSupplier(Context context, int type) {
        // type is fixed at construction, so every call on one instance takes the same branch.
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object a() {
        // The type selects which value is created for the given context.
        switch (this.type) {
            case 0:
                return MarkerPositionUtils.load(this.context);
            case 1:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "digi_world_clock_app_config");
            case 2:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "digi_world_clock_widgets_config");
            // Any type other than 0, 1 or 2, negatives included, falls through to the product
            // configuration file.
            default:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "digi_world_clock_product_config");
        }
    }
}
