/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry the
 * build uses serves. Only the members the app calls; traces are timed locally and never uploaded.
 */
package com.google.firebase.perf.application;

/** The app foreground/background monitor traces attach to; this stand-in tracks nothing. */
public class AppStateMonitor {
    private static final AppStateMonitor instance = new AppStateMonitor();

    public static AppStateMonitor getInstance() {
        return instance;
    }
}
