/*
 * Keeps one RemoteConfigRepository reference for later use.
 */
package timezones;

import kotlin.jvm.internal.Intrinsics;
import app.appstate.RemoteConfigRepository;

public final class RemoteConfigHolder {
    public final RemoteConfigRepository appRemoteConfigRepository;

    public RemoteConfigHolder(RemoteConfigRepository remoteConfigRepository) {
        // Throws NullPointerException naming appRemoteConfigRepository if null is passed.
        Intrinsics.checkNotNullParameter(remoteConfigRepository, "appRemoteConfigRepository");
        this.appRemoteConfigRepository = remoteConfigRepository;
    }
}
