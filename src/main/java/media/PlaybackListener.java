package media;

import ads.CoreAd;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import interaction.InteractionEvent;
import playback.RequestPlayOptions;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.common.timeline.TimelineItem;

/**
 * Hears one playback session: every ExoPlayer analytics event (it is an {@link AnalyticsListener}),
 * plus the session events of the content player around it -- ticket loading and init, media
 * preparation, ads and content start, timeline events, player switches, user clicks and UI
 * interactions. The statistics modules (app.playback.statistics.PlayerStatisticsBase) implement it.
 * Like the analytics events, every event here has an empty default, so a listener overrides only
 * the ones it needs. The analytics events come from {@link AnalyticsCallbacks}, which declares them
 * with reference parameters of unknown nullability.
 */
public interface PlaybackListener extends AnalyticsCallbacks {
    /** A playback ticket is being requested. */
    default void onTicketLoading() {}

    /** The ticket for the session arrived; the session starts with it. */
    default void onTicketInit(Ticket ticket) {}

    /** A refreshed ticket replaced the session's one. */
    default void onTicketUpdated(Ticket ticket) {}

    /** The player starts preparing. */
    default void onPrepareStart() {}

    /** The player starts preparing the media the options describe. */
    default void onPrepareMediaStart(RequestPlayOptions requestPlayOptions) {}

    /** Player state, whether it plays when ready, and whether the stream is live. */
    default void onStateChanged(int state, boolean playWhenReady, boolean isLive) {}

    /** A player error as the content player reports it. */
    default void onError(ExoPlaybackException exoPlaybackException) {}

    /** The session switched to another player; success tells whether the switch worked. */
    default void onPlayerSwitch(boolean success) {}

    /** An ad starts playing. */
    default void onVideoAdStart(CoreAd ad) {}

    /** The main content starts (or resumes after ads). */
    default void onVideoContentStart() {}

    /** A timeline item (ad break, marker) was reached. */
    default void onTimelineEvent(TimelineItem adEvent) {}

    /** The user pressed play. */
    default void onPlayClicked() {}

    /** The user pressed pause. */
    default void onPauseClicked() {}

    /** The player controls were shown or hidden. */
    default void onControllerVisibilityChanged(boolean isVisible) {}

    /** The DVB subtitle view was shown or hidden. */
    default void onDvbSubtitleViewVisibilityChanged(boolean isVisible) {}

    /** The TV guide was opened from the mini EPG. */
    default void onClickTvGuideInMiniEpg() {}

    /** A UI interaction happened in the player. */
    default void onInteractionEvent(InteractionEvent interactionEvent) {}

    /** A UI interaction prompt was shown in the player. */
    default void onInteractionPresentedEvent(InteractionEvent interactionEvent) {}

    /** The player's video area changed size (scale factor). */
    default void onVideoSizeChange(float videoSize) {}

    /** The device is about to restart. */
    default void onRestartDevice() {}

    /** The player was released; the session is over. */
    default void onReleased() {}
}
