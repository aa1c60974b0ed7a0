package remoteconfigcore;

import O4.ConfigClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's component (part of the remote config stand-in): one
 * client per namespace of a Firebase app.
 */
public final class RemoteConfigRegistry {
    private final Map<String, ConfigClient> clients = new HashMap<>();

    public synchronized ConfigClient get(String namespace) {
        ConfigClient client = clients.get(namespace);
        if (client == null) {
            client = new ConfigClient();
            clients.put(namespace, client);
        }
        return client;
    }
}
