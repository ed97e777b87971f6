// Stand-in for a cast receiver device (a device, not rebuilt): the one receiver the stand-in sender finds.
package cast;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import devices.CastDevice;
import se.dalnodex.common.providers.PlayableItem;

/**
 * One receiver on the network. It accepts one sender session at a time and plays what it is sent:
 * it keeps the item and where it started, and reports its content, state and position as the SDK's
 * payloads (JSON). Its clock is the device's uptime, so the position moves on while it plays.
 */
public final class StandInReceiver {
    public final CastDevice device = new CastDevice("stand-in-receiver", "Stand-in receiver");
    private int sessions;
    private String sessionId;
    private PlayableItem media;
    private long positionMs;
    private long playingSinceMs = -1L;

    /** Starts a session for the sender and returns its payload. */
    String startSession(String senderId) {
        sessionId = device.id + "-session-" + (++sessions);
        return json("sessionId", sessionId, "senderId", senderId, "deviceId", device.id);
    }

    /** Ends the session (and stops its media) and returns the session's last state. */
    String endSession() {
        String state = json("sessionId", sessionId, "deviceId", device.id, "state", "ended");
        sessionId = null;
        media = null;
        positionMs = 0L;
        playingSinceMs = -1L;
        return state;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Plays the item from the position (ms). */
    void load(PlayableItem item, long startPositionMs) {
        media = item;
        positionMs = Math.max(0L, startPositionMs);
        playingSinceMs = SystemClock.uptimeMillis();
    }

    void play() {
        if (media != null && playingSinceMs < 0) playingSinceMs = SystemClock.uptimeMillis();
    }

    void pause() {
        positionMs = getPositionMs();
        playingSinceMs = -1L;
    }

    void seekTo(long position) {
        positionMs = Math.max(0L, position);
        if (playingSinceMs >= 0) playingSinceMs = SystemClock.uptimeMillis();
    }

    /** The media the receiver was sent last in this session; null when none. */
    public PlayableItem getMedia() {
        return media;
    }

    public boolean isPlaying() {
        return media != null && playingSinceMs >= 0;
    }

    public long getPositionMs() {
        return isPlaying() ? positionMs + (SystemClock.uptimeMillis() - playingSinceMs) : positionMs;
    }

    /** The content payload: what plays and on which device. */
    String contentJson() {
        return json("contentId", String.valueOf(media), "deviceId", device.id, "deviceName", device.name);
    }

    private static String json(String... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) object.put(keysAndValues[i], keysAndValues[i + 1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object.toString();
    }
}
