// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.configuration;

import java.util.Collections;
import java.util.List;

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
    /** Where playback starts, in ms; 0 = the beginning (or the live edge). */
    public long startPositionMs;

    /** A builder that starts from a copy of this configuration. */
    public AssetConfigBuilder newBuilder() {
        return new AssetConfigBuilder(this);
    }

    AssetConfig copy() {
        AssetConfig c = new AssetConfig();
        c.oneConfiguration = oneConfiguration;
        c.defaultToken = defaultToken;
        c.playableItem = playableItem;
        c.audioLanguages = audioLanguages;
        c.subtitleLanguages = subtitleLanguages;
        c.audioCallback = audioCallback;
        c.audioFallbackCallback = audioFallbackCallback;
        c.subtitleType = subtitleType;
        c.subtitleFallbackType = subtitleFallbackType;
        c.touch = touch;
        c.muted = muted;
        c.autoplay = autoplay;
        c.hevc = hevc;
        c.maxWaitMs = maxWaitMs;
        c.quality = quality;
        c.maxVideoHeight = maxVideoHeight;
        c.startPositionMs = startPositionMs;
        return c;
    }
}
