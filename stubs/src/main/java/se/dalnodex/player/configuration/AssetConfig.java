// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.configuration;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import playback.RequestPlayOptions;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.player.tracks.AudioLanguageCallback;
import se.dalnodex.player.tracks.SubtitleAccessibilityType;

/** What to play and how: the session, the item, language and accessibility preferences, capabilities and quality. */
public class AssetConfig {
    public OneConfiguration oneConfiguration;
    /** The token used for the asset when no oneConfiguration is set; null when none. */
    public String defaultToken;
    public PlayableItem playableItem;
    /** Preferred languages, best first. */
    public List<String> audioLanguages = Collections.emptyList();
    public List<String> subtitleLanguages = Collections.emptyList();
    public AudioLanguageCallback audioCallback = AudioLanguageCallback.NONE;
    /** The audio choice of the item played before, kept when the next item starts. */
    public AudioLanguageCallback audioFallbackCallback = AudioLanguageCallback.NONE;
    public SubtitleAccessibilityType subtitleType = SubtitleAccessibilityType.NONE;
    public SubtitleAccessibilityType subtitleFallbackType = SubtitleAccessibilityType.NONE;
    /** Device capabilities reported to the gateway. */
    public boolean touch;
    public boolean muted;
    public boolean autoplay;
    public boolean hevc;
    /** How long to wait for the ticket; -1 waits without limit. */
    public long maxWaitMs = -1L;
    /** Quality level 1 (lowest) to 4 (highest); 0 = no limit. */
    public int quality;
    /** Largest video height to play or download; Integer.MAX_VALUE = no limit. */
    public int maxVideoHeight = Integer.MAX_VALUE;
    /** Largest video width, frame rate and bitrates to select; Integer.MAX_VALUE = no limit. */
    public int maxVideoWidth = Integer.MAX_VALUE;
    public int maxVideoFrameRate = Integer.MAX_VALUE;
    public int maxVideoBitrate = Integer.MAX_VALUE;
    public int maxAudioBitrate = Integer.MAX_VALUE;
    /** Where playback of the item starts (ms); 0 = from the beginning. */
    public long startPositionMs;
    /** How long a renderer may take to join playback (ms); Long.MIN_VALUE + 1 (C.TIME_UNSET) keeps the player's default. */
    public long joiningTimeMs = Long.MIN_VALUE + 1;
    /** An end break is scheduled this long (ms) before the end of the content; 0 = none. */
    public long endBreakOffsetMs;
    /** A paused player is released after this long (ms) in the background. */
    public long pauseDelayMs = TimeUnit.SECONDS.toMillis(10);
    /** An item paused for longer than this (ms) is closed instead of resumed. */
    public long pauseTimeoutMs = TimeUnit.HOURS.toMillis(4);
    /** Forces the Widevine L3 security level (software DRM). */
    public boolean forceL3Security;
    public TunnelingMode tunnelingMode = TunnelingMode.FROM_TICKET;
    /** The playback session (set by the player each time the item starts). */
    public String sessionId;
    /** What kind of id the item's video id is (e.g. "MEDIA", "CHANNEL"). */
    public String videoIdType;
    /** How the current item was started (by the user or by autoplay). */
    public RequestPlayOptions autoPlayType = RequestPlayOptions.NO_AUTOPLAY;
    /** Keeps the position to resume from when the player is released while paused; set by the player. */
    public PositionTracker positionTask;
    /** The signed-in user's name, as statistics report it; null when not told. */
    public String username;
    /** Whether server-side ads may be inserted in DASH streams, and in on-demand streams. */
    public boolean yospaceDashCapability;
    public boolean yospaceVod;

    /** Whether tunneled video playback is used: as the ticket says, always, or never. */
    public enum TunnelingMode {
        FROM_TICKET,
        ENABLED,
        DISABLED
    }

    /** Hears the position (ms) the paused content is to resume from. */
    public interface PositionTracker {
        void update(long positionMs);
    }

    public PositionTracker positionTracker() {
        return positionTask;
    }

    /** The accessibility variant of audio to prefer. */
    public AudioLanguageCallback getAudioLanguageAccessibilityType() {
        return audioCallback;
    }

    /** The accessibility variant of subtitles to prefer. */
    public SubtitleAccessibilityType getSubtitleLanguageAccessibilityType() {
        return subtitleType;
    }

    /** The most preferred audio language, or null for none. */
    public String getPreferredAudioLanguage() {
        return audioLanguages.isEmpty() ? null : audioLanguages.get(0);
    }

    /** The most preferred subtitle language, or null for no subtitles. */
    public String getPreferredTextLanguage() {
        return subtitleLanguages.isEmpty() ? null : subtitleLanguages.get(0);
    }

    /**
     * A builder that changes this configuration in place: its readers change the configuration the
     * player holds and build no new one (PlaybackApiPlayer.playNewContent, MultiPresenter).
     */
    public AssetConfigBuilder toBuilder() {
        return new AssetConfigBuilder(this);
    }

    /** The same builder as toBuilder(), under the name the presenter uses. */
    public AssetConfigBuilder newBuilder() {
        return toBuilder();
    }
}
