/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry the
 * build uses serves. Only the members the app calls; traces are timed locally and never uploaded.
 */
package com.google.firebase.perf.logging;

/** The performance SDK's logger. */
public class AndroidLogger {
    private static final AndroidLogger instance = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return instance;
    }
}
