/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry the
 * build uses serves. Only the members the app calls; traces are timed locally and never uploaded.
 */
package com.google.firebase.perf.transport;

/** Where finished traces go: this stand-in keeps the last duration of each trace name in memory. */
public class TransportManager {
    private static final TransportManager instance = new TransportManager();
    private final java.util.Map<String, Long> durations = new java.util.concurrent.ConcurrentHashMap<>();

    public static TransportManager getInstance() {
        return instance;
    }

    public void log(String traceName, long durationMicros) {
        durations.put(traceName, durationMicros);
    }

    public Long lastDurationMicros(String traceName) {
        return durations.get(traceName);
    }
}
