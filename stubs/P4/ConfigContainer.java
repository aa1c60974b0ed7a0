package P4;

import org.json.JSONObject;

/** Stand-in for a Firebase Remote Config container of values (part of the remote config stand-in). */
public final class ConfigContainer {
    public final JSONObject configs;

    ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static ContainerBuilder builder() {
        return new ContainerBuilder();
    }
}
