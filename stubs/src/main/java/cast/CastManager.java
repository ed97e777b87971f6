// Stand-in for the cast "unified sender" SDK (no registry serves it): only the members the app calls.
package cast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.streaming.types.ConnectionState;
import app.streaming.types.PlaybackState;
import callbacks.CastCallbacks;
import devices.CastDevice;
import player.session.events.ContentChanged;
import player.session.events.ContentStopped;
import player.session.events.PlaybackStateChanged;
import player.session.events.TimeUpdated;
import sender.events.ConnectionStateChanged;
import sender.events.SessionEnded;
import sender.events.SessionStarted;
import session.Session;
import sessiondata.Content;
import sessions.CastSession;
import state.SessionState;

/**
 * The cast sender's session manager. Its network holds one receiver, the {@link StandInReceiver}:
 * the session lists it as soon as the sender starts. Connecting to it starts a cast session, and
 * the sender listeners hear Connecting, SessionStarted and Connected; disconnecting ends it
 * (Disconnecting, SessionEnded, Disconnected). While connected, media loaded and controlled here is
 * played by the receiver, whose content, state and position the cast listeners hear. Events are
 * delivered on the calling thread.
 */
public final class CastManager {
    private final Map<String, CastEventListener> listeners = new LinkedHashMap<>();
    private final Map<String, CastCallbacks> castListeners = new LinkedHashMap<>();
    public final StandInReceiver receiver = new StandInReceiver();
    public final CastSession session = new CastSession();
    private ConnectionState connectionState = ConnectionState.Disconnected;

    public CastManager() {
        session.devices.add(receiver.device);
    }

    /** The cast session's connection: disconnected, connecting, connected or disconnecting. */
    public ConnectionState getConnectionState() {
        return connectionState;
    }

    /** True while a cast session is connected. */
    public boolean isConnected() {
        return connectionState == ConnectionState.Connected;
    }

    /** Adds (or replaces) the sender listener kept under this key. */
    public synchronized void addListener(String key, CastEventListener listener) {
        listeners.put(key, listener);
    }

    public synchronized void removeListener(String key) {
        listeners.remove(key);
    }

    /**
     * Adds (or replaces) the player-session listener kept under this key; while the receiver plays,
     * it hears at once what plays, its state and position.
     */
    public void registerCastListener(String key, CastCallbacks listener) {
        synchronized (this) {
            castListeners.put(key, listener);
        }
        if (isConnected() && receiver.getMedia() != null) {
            listener.onContentChanged(new ContentChanged(new Content(receiver.contentJson())));
            listener.onPlaybackStateChanged(new PlaybackStateChanged(receiver.isPlaying() ? PlaybackState.Playing : PlaybackState.Paused));
            listener.onTimeUpdate(timeUpdated());
        }
    }

    public synchronized void unregisterCastListener(String key) {
        castListeners.remove(key);
    }

    /** Starts a cast session on the device; a device the session has not found is ignored. */
    public void connect(CastDevice device) {
        if (device == null || !session.devices.contains(device) || connectionState != ConnectionState.Disconnected) return;
        setConnectionState(ConnectionState.Connecting);
        Session started = new Session(receiver.startSession("sender"));
        session.connectedDevice = device;
        connectionState = ConnectionState.Connected;
        for (CastEventListener listener : senderListeners()) listener.onSessionStarted(new SessionStarted(started));
        for (CastEventListener listener : senderListeners()) listener.onConnectionStateChanged(new ConnectionStateChanged(ConnectionState.Connected));
    }

    /**
     * Ends the cast session: the receiver reports where its media stood, stops it and ends the
     * session.
     */
    public void disconnect() {
        if (connectionState != ConnectionState.Connected) return;
        setConnectionState(ConnectionState.Disconnecting);
        if (receiver.getMedia() != null) {
            receiver.pause();
            TimeUpdated last = timeUpdated();
            for (CastCallbacks listener : castCallbacks()) listener.onTimeUpdate(last);
            for (CastCallbacks listener : castCallbacks()) listener.onContentStopped(new ContentStopped("sessionEnded"));
        }
        SessionState ended = new SessionState(receiver.endSession());
        session.connectedDevice = null;
        connectionState = ConnectionState.Disconnected;
        for (CastEventListener listener : senderListeners()) listener.onSessionEnded(new SessionEnded(ended));
        for (CastEventListener listener : senderListeners()) listener.onConnectionStateChanged(new ConnectionStateChanged(ConnectionState.Disconnected));
    }

    /** Sends the item to the receiver, to play from the position (ms); nothing while not connected. */
    public void load(se.dalnodex.common.providers.PlayableItem item, long startPositionMs) {
        if (!isConnected() || item == null) return;
        receiver.load(item, startPositionMs);
        ContentChanged changed = new ContentChanged(new Content(receiver.contentJson()));
        for (CastCallbacks listener : castCallbacks()) listener.onContentChanged(changed);
        playbackStateChanged(PlaybackState.Playing);
    }

    public void play() {
        if (!isConnected() || receiver.getMedia() == null) return;
        receiver.play();
        playbackStateChanged(PlaybackState.Playing);
    }

    public void pause() {
        if (!isConnected() || receiver.getMedia() == null) return;
        receiver.pause();
        playbackStateChanged(PlaybackState.Paused);
    }

    public void seekTo(long positionMs) {
        if (!isConnected() || receiver.getMedia() == null) return;
        receiver.seekTo(positionMs);
        TimeUpdated time = timeUpdated();
        for (CastCallbacks listener : castCallbacks()) listener.onTimeUpdate(time);
    }

    private void playbackStateChanged(PlaybackState state) {
        PlaybackStateChanged changed = new PlaybackStateChanged(state);
        TimeUpdated time = timeUpdated();
        for (CastCallbacks listener : castCallbacks()) {
            listener.onPlaybackStateChanged(changed);
            listener.onTimeUpdate(time);
        }
    }

    private TimeUpdated timeUpdated() {
        return new TimeUpdated(receiver.getPositionMs() / 1000.0, 0.0, null);
    }

    private void setConnectionState(ConnectionState state) {
        connectionState = state;
        ConnectionStateChanged changed = new ConnectionStateChanged(state);
        for (CastEventListener listener : senderListeners()) listener.onConnectionStateChanged(changed);
    }

    private synchronized List<CastEventListener> senderListeners() {
        return new ArrayList<>(listeners.values());
    }

    private synchronized List<CastCallbacks> castCallbacks() {
        return new ArrayList<>(castListeners.values());
    }
}
