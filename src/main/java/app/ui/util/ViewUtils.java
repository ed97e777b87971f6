package app.ui.util;

import app.graphql2.tvseries.VignetteFragment;
import app.model.Announcement;
import app.model.Label;
import app.model.NextGenPlayerData;
import app.model.PlaybackSpecification;
import app.model.Vignette;

/**
 * The TV build's view helpers that app.episode.mapping.EpisodeMapper2 calls. They follow the phone build's helpers
 * (view.ViewUtils, text.UiHelpers), which turn the same values into the same models.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** A series' channel announcement: as view.ViewUtils.toAnnouncement (none without a text). */
    public static Announcement toAnnouncement(String text, String url) {
        return view.ViewUtils.toAnnouncement(text, url);
    }

    /** A genre, tag or category name as a plain label; a missing name gives no label (the mapper drops it). */
    public static Label toLabel(String name) {
        return text.UiHelpers.toLabelSpans(name);
    }

    /** A series' vignette (its video URL and autoplay flag); without a URL there is no vignette. */
    public static Vignette toVignette(VignetteFragment fragment) {
        return fragment.url == null ? null : new Vignette(fragment.url, fragment.autoPlay);
    }

    /** A trailer video's playback specification: on-demand media with the video asset's id. */
    public static PlaybackSpecification toTrailerAsset(String assetId) {
        return view.ViewUtils.toPlaybackSpecification(assetId);
    }

    /** Whether the episode's playback can be watched at now (epoch ms): one of its entitlements is active then. */
    public static boolean isPlayableNow(NextGenPlayerData playerData, long now) {
        return view.ViewUtils.isAvailable(playerData, now);
    }
}
