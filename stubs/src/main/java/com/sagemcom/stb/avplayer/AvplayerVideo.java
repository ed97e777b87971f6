// Stand-in for the Sagemcom set-top box SDK (com.sagemcom.stb), which no registry serves and which drives the box's tuner: only the members the app calls.
package com.sagemcom.stb.avplayer;

/** The video track of the tuned service. */
public class AvplayerVideo {
    public String id;
}
