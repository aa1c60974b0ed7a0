package O4;

import java.util.concurrent.Callable;

/** Stand-in task of the remote config client (part of the remote config stand-in): kind 0 applies settings. */
public final class ClientSettingsCallback implements Callable<Void> {
    private final int kind;
    private final ConfigClient client;
    private final ConfigSettings settings;

    public ClientSettingsCallback(int kind, ConfigClient client, ConfigSettings settings) {
        this.kind = kind;
        this.client = client;
        this.settings = settings;
    }

    @Override
    public Void call() {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown settings task kind " + kind);
        }
        client.settings = settings;
        return null;
    }
}
