/*
 * Supplies the device-cache key for the foreground trace event count; no remote config key is
 * overridden.
 */
package firebase.perf.config;

public final class TraceEventCountForegroundConfig extends ConfigurationFlag {
    public static TraceEventCountForegroundConfig instance;

    @Override // com.bumptech.glide.e_2
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
