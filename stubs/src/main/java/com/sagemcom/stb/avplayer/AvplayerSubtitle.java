// Stand-in for the Sagemcom set-top box SDK (com.sagemcom.stb), which no registry serves and which drives the box's tuner: only the members the app calls.
package com.sagemcom.stb.avplayer;

/** A subtitle track of the tuned service: its ISO-639-2 language and whether it is for the hard of hearing. */
public class AvplayerSubtitle {
    public String id;
    public String lang;
    public boolean isHoh;
}
