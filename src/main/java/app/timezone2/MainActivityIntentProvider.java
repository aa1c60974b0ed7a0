/*
 * Supplies a PendingIntent that opens MainActivity, built from the injected Context and an
 * explicit intent.
 */
package app.timezone2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.config.AppConfigurationService;
import app.editor.EditorHelperService;
import sk.quarofen.worldclock.MainActivity;

public final class MainActivityIntentProvider {
    public final AppConfigurationService appConfigurationService;
    public final EditorHelperService editorHelperService;
    public final Context context;
    public final PackageManager packageManager;

    public MainActivityIntentProvider(Context context, AppConfigurationService appConfigurationService, EditorHelperService editorHelperService, PackageManager packageManager) {
        this.context = context;
        this.appConfigurationService = appConfigurationService;
        this.editorHelperService = editorHelperService;
        this.packageManager = packageManager;
    }

    /**
     * Each call builds the same explicit intent with request code 0, so the system matches it to
     * one existing PendingIntent rather than creating a new one per call.
     */
    public final PendingIntent getMainActivityPendingIntent() {
        Context context = this.context;
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 201326592);
        return activity;
    }
}
