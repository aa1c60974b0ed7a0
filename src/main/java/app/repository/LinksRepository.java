package app.repository;

import android.content.Context;

import app.appstate.RemoteConfigRepository;

/**
 * What the About screen builds its links from: the app context (package name for the Play Store
 * page) and the remote config (privacy policy and developer page addresses).
 */
public final class LinksRepository {
    /**
     * Kept as passed; whatever Context is given stays referenced as long as this object lives.
     */
    public final Context context;
    public final RemoteConfigRepository remoteConfig;

    public LinksRepository(Context context, RemoteConfigRepository remoteConfig) {
        this.context = context;
        this.remoteConfig = remoteConfig;
    }
}
