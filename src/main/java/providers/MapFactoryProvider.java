package providers;

import java.util.Map;

/** Holds the map of view-model class names that MainComponent builds (Hilt's view-model key set). */
public final class MapFactoryProvider implements InstanceProvider<Map<String, Boolean>> {
    public final Map<String, Boolean> map;

    public MapFactoryProvider(Map<String, Boolean> map) {
        this.map = map;
    }

    @Override
    public Map<String, Boolean> get() {
        // The same map instance is returned every time, not a copy.
        return map;
    }
}
