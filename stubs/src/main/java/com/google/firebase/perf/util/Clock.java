/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry the
 * build uses serves. Only the members the app calls; traces are timed locally and never uploaded.
 */
package com.google.firebase.perf.util;

/** The trace clock: monotonic microseconds. */
public class Clock {
    public long getMicros() {
        return System.nanoTime() / 1000L;
    }
}
