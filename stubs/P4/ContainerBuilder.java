package P4;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the builder of a remote config container (part of the remote config stand-in). */
public final class ContainerBuilder {
    public JSONObject configs = new JSONObject();

    /** Copies the values, so the container keeps them as they are now. */
    public ConfigContainer build() throws JSONException {
        return new ConfigContainer(new JSONObject(configs.toString()));
    }
}
