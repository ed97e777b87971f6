// Stand-in for the Sagemcom set-top box SDK (com.sagemcom.stb), which no registry serves and which drives the box's tuner: only the members the app calls.
package com.sagemcom.stb.avplayer;

/** Makes the tuner's player sessions. */
public class AvplayerManager {
    public SessionLive createSessionLive() {
        return new SessionLive();
    }
}
