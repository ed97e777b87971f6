/*
 * Read-only view of player settings: a quality, five boolean flags, and an editor lookup for a
 * given page target.
 */
package app.playback;

import app.editor.EditorTarget;

import app.editor.Editor;

public interface PlayerSettings {
    public VideoQuality getQuality();

    public boolean isAutoPlay();

    public Editor getEditor(EditorTarget page);

    public boolean isCaptionsEnabled();

    public boolean isHdr();

    public boolean isLive();

    public boolean isMuted();
}
