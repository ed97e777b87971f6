/*
 * Snapshot of player settings read once from a DataStore Preferences object. Each of five boolean
 * flags, and the video quality, comes from its stored key when present and otherwise from the
 * defaults in the supplied configuration. Values are copied into final fields in the constructor,
 * so later changes to the store are not reflected. getEditor supplies no editor.
 */
package app.playback;

import androidx.datastore.preferences.core.Preferences;

import app.editor.EditorTarget;

import app.editor.Editor;

import timber.log.Timber;

import kotlin.ResultKt;

import kotlin.Result;

public final class PlayerPreferences
implements PlayerSettings {
    public final boolean autoPlay;
    public final boolean captionsEnabled;
    public final boolean hdr;
    public final boolean live;
    public final boolean muted;
    public final VideoQuality quality;

    public PlayerPreferences(Preferences preferences, PerformanceConfiguration configuration) {
        PerformanceConfiguration.Companion.getClass();
        Boolean storedHdr = (Boolean) preferences.get(PerformanceConfiguration.HDR_KEY);
        // A missing key yields null, which selects the configured default; a stored false is kept,
        // not replaced by the default.
        this.hdr = storedHdr != null ? storedHdr.booleanValue() : configuration.defaults.isHdr();
        Boolean storedMuted = (Boolean) preferences.get(PerformanceConfiguration.MUTED_KEY);
        this.muted = storedMuted != null ? storedMuted.booleanValue() : configuration.defaults.isMuted();
        Boolean storedLive = (Boolean) preferences.get(PerformanceConfiguration.LIVE_KEY);
        this.live = storedLive != null ? storedLive.booleanValue() : configuration.defaults.isLive();
        Boolean storedAutoPlay = (Boolean) preferences.get(PerformanceConfiguration.AUTO_PLAY_KEY);
        this.autoPlay = storedAutoPlay != null ? storedAutoPlay.booleanValue() : configuration.defaults.isAutoPlay();
        Boolean storedCaptions = (Boolean) preferences.get(PerformanceConfiguration.CAPTIONS_ENABLED_KEY);
        this.captionsEnabled = storedCaptions != null ? storedCaptions.booleanValue() : configuration.defaults.isCaptionsEnabled();
        String storedQuality = (String) preferences.get(PerformanceConfiguration.QUALITY_KEY);
        VideoQuality videoQuality;
        if (storedQuality != null) {
            Object parsed;
            try {
                // Quality is stored by constant name, e.g. "HD720P" maps to HD720P. valueOf throws
                // IllegalArgumentException for a name matching no constant, and the catch turns
                // that into a Result failure instead of letting it propagate.
                parsed = VideoQuality.valueOf(storedQuality);
            } catch (Throwable throwable) {
                parsed = ResultKt.createFailure(throwable);
            }
            // An unknown stored name falls back to the default quality
            videoQuality = (VideoQuality) (parsed instanceof Result.Failure ? null : parsed);
            if (videoQuality == null) {
                videoQuality = configuration.defaults.getQuality();
            }
        } else {
            videoQuality = configuration.defaults.getQuality();
        }
        this.quality = videoQuality;
    }

    @Override
    public VideoQuality getQuality() {
        return this.quality;
    }

    @Override
    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    @Override
    public boolean isCaptionsEnabled() {
        return this.captionsEnabled;
    }

    @Override
    public boolean isHdr() {
        return this.hdr;
    }

    @Override
    public boolean isLive() {
        return this.live;
    }

    @Override
    public boolean isMuted() {
        return this.muted;
    }

    @Override
    public Editor getEditor(EditorTarget dynamicPage) {
        // Logs a warning and returns null, so callers have to handle a null editor.
        Timber.w("No editor plugged into generated preferene configuration. This shouldn't be called directly");
        return null;
    }
}
