// Stand-in for the Sagemcom set-top box SDK (com.sagemcom.stb), which no registry serves and which drives the box's tuner: only the members the app calls.
package com.sagemcom.stb.avplayer;

/** The tuner's event codes (OnEventListener.onEvent) the player handles, by name. */
public enum PlayerEvent {
    RESOURCE_LOST(258),
    RESOURCE_CONFLICT(261),
    FIRST_FRAME(512),
    UNDERRUN(2048),
    STARVATION(3072),
    VIDEO_CHANGED(2306),
    CAS_NO_RIGHT(1538),
    CAS_NOT_PROVISIONED(1542),
    CAS_WRONG_CAS(1547),
    CAS_SERVICE_BLACKOUT(1550),
    CAS_GENERAL_ERROR(1551),
    CAS_SECURITY_EXCEPTION(1552);

    public final int code;

    PlayerEvent(int code) {
        this.code = code;
    }
}
