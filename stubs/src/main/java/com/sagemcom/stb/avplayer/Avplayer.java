// Stand-in for the Sagemcom set-top box SDK (com.sagemcom.stb), which no registry serves and which drives the box's tuner: only the members the app calls.
package com.sagemcom.stb.avplayer;

/** A player session of the box's tuner; it reports events and state changes to its callbacks. */
public interface Avplayer {
    interface OnEventListener {
        void onEvent(Avplayer avplayer, int event);
    }

    interface OnStateChangedListener {
        void onStateChanged(Avplayer avplayer, int newState);
    }
}
