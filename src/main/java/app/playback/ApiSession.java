package app.playback;

/**
 * The device identity the API and the player sessions use (app/device DeviceIdentity is the
 * implementation bound in Koin): the persistent device UUID and the id of this app instance
 * ("b-" + a random UUID per process), sent as the player's tvClientBootId.
 */
public interface ApiSession extends SessionSource {
    String getInstanceId();

    /** The device UUID under the name PlaybackRequestFactory reads it by. */
    default String getDeviceUUID2() {
        return getDeviceUUID();
    }
}
