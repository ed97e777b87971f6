/*
 * Names the keys for the session sampling rate: one for the device cache and one for remote
 * config.
 */
package firebase.perf.config;

public final class SessionSamplingRateConfig extends ConfigurationFlag {
    public static SessionSamplingRateConfig instance;

    @Override // com.bumptech.glide.e_2
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override // com.bumptech.glide.e_2
    public final String getRemoteConfigFlag() {
        return "sessions_sampling_percentage";
    }
}
