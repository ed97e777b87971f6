package firebase.perf.config;

/**
 * A performance-monitoring setting: the key under which its value is cached on the device and the
 * key it has in remote config. A setting without one of them answers null for it.
 */
public abstract class ConfigurationFlag {

    /** Key of the value cached in the device's preferences, or null. */
    public String getDeviceCacheFlag() {
        return null;
    }

    /** Key of the value in remote config, or null. */
    public String getRemoteConfigFlag() {
        return null;
    }
}
