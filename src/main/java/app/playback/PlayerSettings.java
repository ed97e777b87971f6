package app.playback;

import dynamicpage.DynamicPage;

import editor.Editor;

/**
 * getEditor may return null, as PlayerPreferences always does.
 */
public interface PlayerSettings {
    public VideoQuality getQuality();

    public boolean isAutoPlay();

    public Editor getEditor(DynamicPage page);

    public boolean isCaptionsEnabled();

    public boolean isHdr();

    public boolean isLive();

    public boolean isMuted();
}
