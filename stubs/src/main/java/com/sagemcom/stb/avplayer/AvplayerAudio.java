// Stand-in for the Sagemcom set-top box SDK (com.sagemcom.stb), which no registry serves and which drives the box's tuner: only the members the app calls.
package com.sagemcom.stb.avplayer;

/** An audio track of the tuned service: its ISO-639-2 language, audio description flag, encoding and channel mode. */
public class AvplayerAudio {
    public String id;
    public String lang;
    public boolean ad;
    public int encoding;
    public int mode;
}
