/*
 * Records the latest value of each player-view callback so that a view attached later can be
 * brought up to date. Most setters store their arguments and set a matching reported flag. The
 * public request methods replay the stored values into a given view. They skip any flagged
 * callback that was never received and do nothing for a null view. requestAll replays everything
 * in a fixed order, from feature flags to timeline thumbnails. Each new callback overwrites the
 * one before it.
 */
package se.dalnodex.player.ui.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.CoreAd;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

import java.util.List;

import player.tracks.LanguageTrack;

import se.dalnodex.common.providers.OneSectionPresentableItem;
import se.dalnodex.common.providers.PresentableItem;
import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.common.timeline.EmptyTimelineItem;
import se.dalnodex.common.timeline.TimelineItem;

import thumbnail.ThumbnailData;

/**
 * Implements the view contract itself, so a presenter can send it the same calls it would send a
 * real view.
 */
public class ContractStateMachine implements PlayerViewContract.View {


    /**
     * Has no reported flag, so the controller state is always replayed. A view that never saw
     * showController is told hideController(false).
     */
    private boolean controllerIsShown = false;
    /**
     * Defaults to STATE_IDLE, which also gates requestError. An error is replayed only while the
     * last reported state is idle, including before any play state has arrived.
     */
    private int playbackStateChanged_state = Player.STATE_IDLE;
    private boolean playbackStateChanged_playWhenReady = false;
    private boolean playbackStateChanged_isPlayingAd = false;
    private boolean onPlayStateChanged_reported = false;

    private boolean buffering_isBuffering = false;
    private boolean buffering_reported = false;

    private ExoPlaybackException error_exception = null;
    private boolean onError_reported = false;

    /**
     * Together with start_VideoAdStarted, decides whether requestAdOrMainMedia replays an ad start
     * or a content start. Both are reset when content starts.
     */
    private CoreAd videoAdStart_coreAd = null;
    private boolean start_VideoAdStarted = false;
    private boolean videoAdOrContentStart_reported = false;

    /**
     * Metadata is held in three slots: the ticket from onVideoContentInit, plus presentable items
     * split by whether they are OneSectionPresentableItem. One item of each kind can be kept at
     * the same time.
     */
    private Ticket metadata_Ticket = null;
    private PresentableItem metadata_presentableItem;
    private PresentableItem metadata_one_sectioned_presentable_item;
    private boolean onVideoContentMetadata_reported = false;

    private boolean onTextLanguageChanged_reported = false;
    private String textLanguageChanged_selectedLanguage = null;
    private boolean textLanguageChanged_isAccessibilityLanguage = false;

    private boolean onLanguageTracksAvailable_reported = false;
    private boolean languageTracksAvailable_available = false;

    /**
     * Holds the lists from the two-list overload. They are cleared whenever tracks are reported as
     * unavailable.
     */
    private boolean onLanguageTracksAvailable2_reported = false;
    private List<LanguageTrack> onLanguageTracksAvailable2_subtitleTracks = null;
    private List<LanguageTrack> onLanguageTracksAvailable2_audioTracks = null;

    /**
     * Zero until flags are reported. The reported flag keeps that zero from ever being replayed.
     */
    private boolean onFeatureFlags_reported = false;
    private int featureFlags_flags = 0;

    /**
     * Starts as an EmptyTimelineItem and has no reported flag, so requestTimelineEvent always
     * sends an item. The thumbnail data may stay null and is then replayed as null.
     */
    TimelineItem currentTimelineItem = new EmptyTimelineItem();
    ThumbnailData currentTimelineData;

    /**
     * Sends showController or hideController(false), depending on the last recorded call. A
     * replayed hide is never animated.
     */
    private void requestControllerVisibility(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null) {
            if (controllerIsShown) {
                targetView.showController();
            } else {
                targetView.hideController(false);
            }
        }
    }

    private void requestTimelineEvent(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null) {
            targetView.onTimelineEvent(currentTimelineItem);
        }
    }

    private void requestTimelineThumbnails(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null) {
            targetView.onTimelineThumbnailsChanged(currentTimelineData);
        }
    }

    @Override
    public void hideController(boolean isAnimationEnabled) {
        controllerIsShown = false;
    }

    @Override
    public void onBuffering(boolean isBuffering) {
        this.buffering_reported = true;
        this.buffering_isBuffering = isBuffering;
    }

    @Override
    public void onDetachedFromWindow() {

    }

    @Override
    public void onError(@Nullable ExoPlaybackException exception) {
        this.onError_reported = true;
        this.error_exception = exception;
    }

    @Override
    public void onFeatureFlags(int flags) {
        this.onFeatureFlags_reported = true;
        this.featureFlags_flags = flags;
    }


    /**
     * Reporting false also discards any lists stored by the other overload and clears its flag. A
     * later replay then sends the false without track lists.
     */
    @Override
    public void onLanguageTracksAvailable(boolean available) {
        this.onLanguageTracksAvailable_reported = true;
        this.languageTracksAvailable_available = available;
        if (!available) {
            this.onLanguageTracksAvailable2_reported = false;
            this.onLanguageTracksAvailable2_audioTracks = null;
            this.onLanguageTracksAvailable2_subtitleTracks = null;
        }
    }

    @Override
    public void onLanguageTracksAvailable(final List<LanguageTrack> subtitleTracks,
            final List<LanguageTrack> audioTracks) {
        this.onLanguageTracksAvailable2_reported = true;
        this.onLanguageTracksAvailable2_subtitleTracks = subtitleTracks;
        this.onLanguageTracksAvailable2_audioTracks = audioTracks;
    }

    @Override
    public void showLanguageTracks(List<LanguageTrack> subtitles, List<LanguageTrack> audioTracks) {

    }

    /**
     * Shares its reported flag with onVideoContentInit. An item replaces only the earlier item of
     * its own kind. Example: a OneSectionPresentableItem followed by a plain item leaves both
     * stored, and requestMetadata sends both.
     */
    @Override
    public void onMediaMetadata(PresentableItem presentableItem) {
        this.onVideoContentMetadata_reported = true;
        if (presentableItem instanceof OneSectionPresentableItem) {
            this.metadata_one_sectioned_presentable_item = presentableItem;
        } else {
            this.metadata_presentableItem = presentableItem;
        }
    }

    @Override
    public void onPlayStateChanged(int playbackState, boolean playWhenReady, boolean isPlayingAd) {
        this.onPlayStateChanged_reported = true;
        this.playbackStateChanged_state = playbackState;
        this.playbackStateChanged_playWhenReady = playWhenReady;
        this.playbackStateChanged_isPlayingAd = isPlayingAd;
    }

    /**
     * Not recorded, so this callback is never replayed.
     */
    @Override
    public void onSingleTextLanguageStateChanged(boolean textLanguageExists) {
        //Do nothing
    }

    @Override
    public void onTextLanguageChanged(@NonNull String lang, boolean forAccessibility) {
        this.onTextLanguageChanged_reported = true;
        this.textLanguageChanged_selectedLanguage = lang;
        this.textLanguageChanged_isAccessibilityLanguage = forAccessibility;
    }

    @Override
    public void onTimelineEvent(@NonNull TimelineItem nextItem) {
        this.currentTimelineItem = nextItem;
    }

    @Override
    public void onTimelineThumbnailsChanged(ThumbnailData thumbnailData) {
        this.currentTimelineData = thumbnailData;
    }

    @Override
    public void onVideoAdStart(@NonNull CoreAd coreAd) {
        this.videoAdOrContentStart_reported = true;
        this.videoAdStart_coreAd = coreAd;
        this.start_VideoAdStarted = true;
    }

    /**
     * Clears both stored presentable items and resets the timeline to empty, so a replay does not
     * pair the new ticket with the previous content's metadata or timeline. The ticket is kept and
     * is sent even before any item arrives.
     */
    @Override
    public void onVideoContentInit(@NonNull Ticket ticket) {
        metadata_presentableItem = null;
        metadata_one_sectioned_presentable_item = null;
        currentTimelineItem = new EmptyTimelineItem();
        this.onVideoContentMetadata_reported = true;
        this.metadata_Ticket = ticket;
    }

    /**
     * Switches the replay to onVideoContentStart and drops the stored ad.
     */
    @Override
    public void onVideoContentStart() {
        this.videoAdOrContentStart_reported = true;
        this.videoAdStart_coreAd = null;
        this.start_VideoAdStarted = false;
    }

    @Override
    public void setPresenter(@NonNull PlayerViewContract.Presenter presenter) {

    }

    @Override
    public void showController() {
        controllerIsShown = true;
    }


    /**
     * Replays nothing until an ad start or a content start has been recorded. After that, exactly
     * one of the two is sent, whichever came last.
     */
    public void requestAdOrMainMedia(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null && videoAdOrContentStart_reported) {
            if (start_VideoAdStarted) {
                targetView.onVideoAdStart(videoAdStart_coreAd);
            } else {
                targetView.onVideoContentStart();
            }
        }
    }

    /**
     * Metadata, including its onVideoContentInit, goes out before the ad or content start, and the
     * language state goes before the play state. Controller visibility, timeline item and
     * thumbnails are sent unconditionally; the rest only if recorded.
     */
    public void requestAll(@Nullable PlayerViewContract.View targetView) {
        requestFeatureFlags(targetView);
        requestBuffering(targetView);
        requestError(targetView);
        requestMetadata(targetView);
        requestAdOrMainMedia(targetView);
        requestTextLanguageChanged(targetView);
        requestPlayStateChanged(targetView);
        requestControllerVisibility(targetView);
        requestTimelineEvent(targetView);
        requestTimelineThumbnails(targetView);
    }

    public void requestBuffering(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null && buffering_reported) {
            targetView.onBuffering(buffering_isBuffering);
        }
    }

    /**
     * Example: after onError(e) and then onPlayStateChanged(STATE_READY, ...), no error is
     * replayed. A later report of STATE_IDLE makes it replay again, because the stored error is
     * never cleared here. A null exception recorded by onError is replayed as null.
     */
    public void requestError(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null && onError_reported && playbackStateChanged_state == Player.STATE_IDLE) {
            targetView.onError(error_exception);
        }
    }

    public void requestFeatureFlags(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null && onFeatureFlags_reported) {
            targetView.onFeatureFlags(featureFlags_flags);
        }
    }

    /**
     * Sends the ticket first, then the one-section item, then the other item, each only if
     * non-null. After onVideoContentInit alone, only the ticket is sent.
     */
    public void requestMetadata(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null && onVideoContentMetadata_reported) {
            if (this.metadata_Ticket != null) {
                targetView.onVideoContentInit(this.metadata_Ticket);
            }
            if (this.metadata_one_sectioned_presentable_item != null) {
                targetView.onMediaMetadata(this.metadata_one_sectioned_presentable_item);
            }
            if (this.metadata_presentableItem != null) {
                targetView.onMediaMetadata(this.metadata_presentableItem);
            }
        }
    }

    public void requestPlayStateChanged(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null && onPlayStateChanged_reported) {
            targetView.onPlayStateChanged(playbackStateChanged_state,
                    playbackStateChanged_playWhenReady,
                    playbackStateChanged_isPlayingAd
            );
        }
    }

    /**
     * Besides the selected text language, replays the boolean track availability and then the
     * stored subtitle and audio lists, each under its own flag. After an availability of false,
     * the lists are not sent, because that call cleared their flag.
     */
    public void requestTextLanguageChanged(@Nullable PlayerViewContract.View targetView) {
        if (targetView != null) {
            if (this.onLanguageTracksAvailable_reported) {
                targetView.onLanguageTracksAvailable(languageTracksAvailable_available);
            }
            if (this.onLanguageTracksAvailable2_reported) {
                targetView.onLanguageTracksAvailable(
                        onLanguageTracksAvailable2_subtitleTracks,
                        onLanguageTracksAvailable2_audioTracks
                );
            }
            if (this.onTextLanguageChanged_reported) {
                targetView.onTextLanguageChanged(
                        textLanguageChanged_selectedLanguage,
                        textLanguageChanged_isAccessibilityLanguage
                );
            }
        }
    }

}
