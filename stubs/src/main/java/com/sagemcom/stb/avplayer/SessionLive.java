// Stand-in for the Sagemcom set-top box SDK (com.sagemcom.stb), which no registry serves and which drives the box's tuner: only the members the app calls.
package com.sagemcom.stb.avplayer;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/**
 * A live session of the tuner. Without a box there is no tuner: starting fails (-1) and the
 * session has no tracks.
 */
public class SessionLive implements Avplayer {
    private OnEventListener eventListener;
    private OnStateChangedListener stateListener;
    private AvplayerAudio currentAudio;
    private AvplayerSubtitle currentSubtitle;

    public void registerCallback(OnEventListener eventListener, OnStateChangedListener stateListener) {
        this.eventListener = eventListener;
        this.stateListener = stateListener;
    }

    public void unregisterCallback(OnEventListener eventListener, OnStateChangedListener stateListener) {
        if (this.eventListener == eventListener) this.eventListener = null;
        if (this.stateListener == stateListener) this.stateListener = null;
    }

    /** Routes the tuner's video to the TV input stream with this id. */
    public void setSideband(int streamId) {
    }

    /** Where subtitles are drawn. */
    public void setOsd(Surface surface) {
    }

    /** Tunes to the DVB URL; 0 on success. */
    public int start(String dvbUrl) {
        return -1;
    }

    public void stop() {
    }

    public void cleanup(int flags) {
    }

    public List<AvplayerAudio> getAudioList() {
        return new ArrayList<>();
    }

    public List<AvplayerSubtitle> getSubtitleList() {
        return new ArrayList<>();
    }

    public AvplayerAudio getCurrentAudio() {
        return currentAudio;
    }

    public AvplayerSubtitle getCurrentSubtitle() {
        return currentSubtitle;
    }

    public AvplayerVideo getCurrentVideo() {
        return null;
    }

    public void setAudio(int flags, AvplayerAudio audio) {
        currentAudio = audio;
    }

    public void setSubtitle(int flags, AvplayerSubtitle subtitle) {
        currentSubtitle = subtitle;
    }
}
