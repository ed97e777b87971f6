/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry the
 * build uses serves. Only the members the app calls; traces are timed locally and never uploaded.
 */
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Clock;

/** A named timed section: start() then stop(); a second start or a stop without start is ignored. */
public class Trace {
    private final String name;
    private final TransportManager transportManager;
    private final Clock clock;
    private long startMicros = -1;
    private long endMicros = -1;

    public Trace(String name, TransportManager transportManager, Clock clock, AppStateMonitor appStateMonitor,
            GaugeManager gaugeManager) {
        this.name = name;
        this.transportManager = transportManager;
        this.clock = clock;
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startMicros < 0) {
            startMicros = clock.getMicros();
        }
    }

    public void stop() {
        if (startMicros >= 0 && endMicros < 0) {
            endMicros = clock.getMicros();
            transportManager.log(name, endMicros - startMicros);
        }
    }
}
