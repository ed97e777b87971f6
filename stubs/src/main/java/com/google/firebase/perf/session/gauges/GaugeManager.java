/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry the
 * build uses serves. Only the members the app calls; traces are timed locally and never uploaded.
 */
package com.google.firebase.perf.session.gauges;

/** CPU/memory gauge collection for traces; this stand-in collects none. */
public class GaugeManager {
    private static final GaugeManager instance = new GaugeManager();

    public static GaugeManager getInstance() {
        return instance;
    }
}
