package app.playback;

/**
 * Where a playback session gets the device it runs on: the persistent device UUID sent as the
 * player configuration's deviceId. PlaybackRequestFactory receives the ApiSession as one.
 */
public interface SessionSource {
    String getDeviceUUID();
}
