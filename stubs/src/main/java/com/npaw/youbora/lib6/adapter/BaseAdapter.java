/*
 * Stand-in for the NPAW Youbora analytics SDK (com.nicepeopleatwork:youboralib, lib6), which is served
 * by NPAW's own repository, not Maven Central: the base of its player and ad adapters, with the members
 * the app's adapters call and override. Nothing is sent anywhere: each event goes to the adapter's
 * listeners (the plugin keeps it).
 */
package com.npaw.youbora.lib6.adapter;

import com.npaw.youbora.lib6.plugin.Plugin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns what an app reports of one playback into the events of a view: start, join (first frame),
 * pause and resume, buffering, seeks, errors, custom events and stop. Each event is sent once per state
 * change, so the app may report a state again (a start while started, a resume while playing): the
 * repeat is dropped. Stop ends the view; a later start opens a new one. Each event carries the
 * adapter's playhead (as "playhead") unless the caller gives one.
 *
 * @param <T> the player the adapter reports
 */
public abstract class BaseAdapter<T> {

    /** Hears the events of an adapter (the plugin's listener). */
    public interface AdapterEventListener {
        void onAdapterEvent(BaseAdapter<?> adapter, String event, Map<String, String> params);
    }

    private final CopyOnWriteArrayList<AdapterEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private T player;
    private Plugin plugin;

    private boolean started;
    private boolean joined;
    private boolean paused;
    private boolean buffering;
    private boolean seeking;

    protected BaseAdapter(T player) {
        this.player = player;
    }

    public T getPlayer() {
        return player;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }

    public void addEventListener(AdapterEventListener listener) {
        if (listener != null) eventListeners.addIfAbsent(listener);
    }

    public void removeEventListener(AdapterEventListener listener) {
        eventListeners.remove(listener);
    }

    /** Starts listening to the player; adapters override it. */
    public void registerListeners() {
    }

    /** Stops listening to the player; adapters override it. */
    public void unregisterListeners() {
    }

    /** Stops listening and lets go of the player. */
    public void dispose() {
        unregisterListeners();
        player = null;
    }

    /**
     * Asks for the playhead to be watched every intervalMs for stalls (buffering) and jumps (seeks).
     * This stand-in watches nothing: it reports what the adapter itself fires.
     */
    public void monitorPlayhead(boolean monitorBuffers, boolean monitorSeeks, int intervalMs) {
    }

    // Events

    public void fireStart() {
        fireStart(new HashMap<>());
    }

    public void fireStart(Map<String, String> params) {
        if (started) return;
        started = true;
        send("start", params);
    }

    public void fireJoin() {
        fireJoin(new HashMap<>());
    }

    public void fireJoin(Map<String, String> params) {
        if (!started || joined) return;
        joined = true;
        send("join", params);
    }

    public void firePause() {
        if (!joined || paused) return;
        paused = true;
        send("pause", new HashMap<>());
    }

    public void fireResume() {
        if (!joined || !paused) return;
        paused = false;
        send("resume", new HashMap<>());
    }

    public void fireBufferBegin() {
        if (!joined || buffering || seeking) return;
        buffering = true;
        send("bufferBegin", new HashMap<>());
    }

    public void fireBufferEnd() {
        if (!buffering) return;
        buffering = false;
        send("bufferEnd", new HashMap<>());
    }

    /** A seek while buffering turns the buffering into the seek when convertFromBuffer is set. */
    public void fireSeekBegin(boolean convertFromBuffer) {
        if (!joined || seeking) return;
        if (buffering) {
            if (!convertFromBuffer) return;
            buffering = false;
        }
        seeking = true;
        send("seekBegin", new HashMap<>());
    }

    public void fireSeekEnd() {
        if (!seeking) return;
        seeking = false;
        send("seekEnd", new HashMap<>());
    }

    public void fireStop() {
        fireStop(new HashMap<>());
    }

    public void fireStop(Map<String, String> params) {
        if (!started) return;
        send("stop", params);
        started = false;
        joined = false;
        paused = false;
        buffering = false;
        seeking = false;
    }

    public void fireError(String code, String message, String metadata, Exception exception) {
        sendError(code, message, metadata, exception);
    }

    /** An error that ends the view: the error, then stop. */
    public void fireFatalError(String code, String message, String metadata, Exception exception) {
        sendError(code, message, metadata, exception);
        fireStop();
    }

    public void fireFatalError(String code, String message, String metadata) {
        fireFatalError(code, message, metadata, null);
    }

    private void sendError(String code, String message, String metadata, Exception exception) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("errorCode", code);
        params.put("errorMsg", message);
        params.put("errorMetadata", metadata);
        if (exception != null) params.put("exception", exception.getClass().getName());
        send("error", params);
    }

    public void fireEvent(String eventName, Map<String, String> dimensions, Map<String, String> values) {
        fireEvent(eventName, dimensions, values, new HashMap<>());
    }

    /** A custom event: its name ("name"), its dimensions and top-level dimensions, and its values. */
    public void fireEvent(String eventName, Map<String, String> dimensions, Map<String, ?> values,
            Map<String, String> topLevelDimensions) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("name", eventName);
        if (dimensions != null) params.putAll(dimensions);
        if (topLevelDimensions != null) params.putAll(topLevelDimensions);
        if (values != null) {
            for (Map.Entry<String, ?> value : values.entrySet()) {
                params.put(value.getKey(), String.valueOf(value.getValue()));
            }
        }
        send("event", params);
    }

    protected final void send(String event, Map<String, String> params) {
        Map<String, String> sent = new LinkedHashMap<>(params);
        if (!sent.containsKey("playhead")) {
            Double playhead = getPlayhead();
            if (playhead != null) sent.put("playhead", String.valueOf(playhead));
        }
        for (AdapterEventListener listener : eventListeners) {
            listener.onAdapterEvent(this, event, sent);
        }
    }

    // What the adapter reports of the player: null where it knows nothing

    public String getVersion() {
        return null;
    }

    public String getPlayerName() {
        return null;
    }

    public String getPlayerVersion() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public Double getPlayhead() {
        return null;
    }

    public Double getDuration() {
        return null;
    }

    public Long getBitrate() {
        return null;
    }

    public Long getThroughput() {
        return null;
    }

    public String getRendition() {
        return null;
    }

    public Boolean getIsLive() {
        return null;
    }

    public Integer getDroppedFrames() {
        return null;
    }

    public Double getFramesPerSecond() {
        return null;
    }

    public String getAudioCodec() {
        return null;
    }

    public String getVideoCodec() {
        return null;
    }
}
