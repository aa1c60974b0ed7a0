package O4;

/**
 * Stand-in for Firebase Remote Config's settings and their builder (part of the remote config
 * stand-in): the fetch timeout and the minimum interval between fetches, in seconds.
 */
public final class ConfigSettings {
    public long fetchTimeout;
    public long minimumFetchInterval;

    /** Settings with the library's defaults: 60 s timeout, 12 h between fetches. */
    public ConfigSettings() {
        this.fetchTimeout = 60L;
        this.minimumFetchInterval = 43200L;
    }

    /** A builder starting from the defaults. */
    public ConfigSettings(int unused) {
        this();
    }
}
