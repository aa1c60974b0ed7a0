package timezones;

import D5.i_2;
import app.appstate.RemoteConfigRepository;

public final class RemoteConfigHolder {
    public final RemoteConfigRepository appRemoteConfigRepository;

    /**
     * Rejects a null repository up front, so the field is never null afterwards.
     */
    public RemoteConfigHolder(RemoteConfigRepository remoteConfigRepository) {
        i_2.e("appRemoteConfigRepository", remoteConfigRepository);
        this.appRemoteConfigRepository = remoteConfigRepository;
    }
}
