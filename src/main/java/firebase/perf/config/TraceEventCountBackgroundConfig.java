/*
 * Supplies the device-cache key for the background trace event count; no remote config key is
 * overridden.
 */
package firebase.perf.config;

public final class TraceEventCountBackgroundConfig extends ConfigurationFlag {
    public static TraceEventCountBackgroundConfig instance;

    @Override // com.bumptech.glide.e_2
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
