/*
 * Turns a session-start state into the read-only RecordingState2 view used by recording controls.
 * All of the work happens once in the constructor: it copies counts and flags, takes start and end
 * times from the first linear playable, and evaluates rental, purchase and record-and-watch rules
 * through ViewUtils. Every getter then returns a stored field, so the results do not change after
 * construction even as the clock moves on. The constructor dereferences state.configuration,
 * state.recordings and state.availability directly, so all three must be non-null.
 */
package app.recording;

import app.model.BonnierPlayerData;
import app.model.EmptyParcelable;
import app.model.EmptyRecordable;
import app.model.LinearItem;
import app.model.LinearResource;
import app.model.MediaPlayerData;
import app.model.NextGenPlayerData;
import app.model.PlaybackOptions;
import app.model.Purchasable;
import app.model.Rentable;
import app.model.SealedParcelable;
import app.recording.buttons.RecordingState2;
import app.ui.dispatch.ListUtils;
import app.view.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RecordingDetails implements RecordingState2 {

    public final Boolean contentIsBookmarked;
    public final int numberOfRecordedEpisodes;
    public final boolean isLoggedIn;
    public final MediaPlayerData mediaPlayerData;
    public final NextGenPlayerData channelPlayerData;
    public final boolean seriesRecordable;
    public final SealedParcelable playableMediaRecordingsType;
    public final SealedParcelable seriesRecordingsType;
    public final long startTime;
    public final long endTime;
    public final List cdpCapabilities;
    public final boolean isPlayableRecording;
    public final boolean isSeriesPlayableNow;
    public final boolean hasRecordings;
    public final boolean isRecordAndWatchEnabled;
    public final boolean isRestricted;
    public final boolean isAvailabilityFutureEvent;
    public final long availabilityTimeBeforeStart;


    public RecordingDetails(final SessionStartedEvent state) {
        this.numberOfRecordedEpisodes = state.numberOfRecordedEpisodes;
        this.contentIsBookmarked = state.contentIsBookmarked;
        final Configuration2 configuration = state.configuration;
        this.isLoggedIn = configuration.isUserLoggedIn;
        final MediaPlayerData mediaPlayerData = state.mediaPlayerData;
        this.mediaPlayerData = mediaPlayerData;
        // Channel player data is never taken from the state; it is built from fixed
        // PlaybackOptions arguments and is the same for every instance.
        this.channelPlayerData = new NextGenPlayerData(new PlaybackOptions(null, null, 63));
        // Only an EmptyRecordable series type makes the series recordable; any other type,
        // including null, gives false.
        this.seriesRecordable = state.seriesRecordingsType instanceof EmptyRecordable;
        // A null playable type is replaced so that getPlayableMediaRecordingsType never returns
        // null, while seriesRecordingsType is stored as given and may be null.
        this.playableMediaRecordingsType = state.playableMediaRecordingsType == null
                ? EmptyParcelable.INSTANCE : state.playableMediaRecordingsType;
        this.seriesRecordingsType = state.seriesRecordingsType;

        // Start and end come from the first linear item among the playables.
        final NextGenPlayerData ngPlayer =
                this.mediaPlayerData instanceof NextGenPlayerData
                        ? (NextGenPlayerData) this.mediaPlayerData : null;
        // Start stays 0 when the player is not NextGen, when the options or playables are null, or
        // when no LinearItem with a resource exists. Example: playables [a non-linear item,
        // LinearItem(start 100, end 200)] give start 100.
        long start = 0L;
        if (ngPlayer != null && ngPlayer.playbackOptions != null && ngPlayer.playbackOptions.playables != null) {
            ArrayList linearItems = new ArrayList<>();
            for (Object item : (Iterable) ngPlayer.playbackOptions.playables) {
                if (item instanceof LinearItem) {
                    linearItems.add(item);
                }
            }
            LinearItem first = (LinearItem) ListUtils.firstOrNull(linearItems);
            LinearResource resource;
            if (first != null && (resource = first.linearResource) != null) {
                start = resource.startTime;
            }
        }
        this.startTime = start;

        // This second pass applies the same filter, so end is taken from the same first LinearItem
        // that supplied start.
        final NextGenPlayerData ngPlayer2 =
                this.mediaPlayerData instanceof NextGenPlayerData
                        ? (NextGenPlayerData) this.mediaPlayerData : null;
        long end = 0L;
        if (ngPlayer2 != null && ngPlayer2.playbackOptions != null && ngPlayer2.playbackOptions.playables != null) {
            ArrayList linearItems = new ArrayList<>();
            for (Object item : (Iterable) ngPlayer2.playbackOptions.playables) {
                if (item instanceof LinearItem) {
                    linearItems.add(item);
                }
            }
            LinearItem first = (LinearItem) ListUtils.firstOrNull(linearItems);
            if (first != null) {
                LinearResource resource = first.linearResource;
                if (resource != null) {
                    end = resource.endTime;
                }
            }
        }
        this.endTime = end;

        this.cdpCapabilities = state.cdpCapabilities;

        final boolean playbackBlocked = ViewUtils.isPlaybackBlocked(this.mediaPlayerData);
        final long currentTime = configuration.currentTime;
        final boolean loggedIn = configuration.isUserLoggedIn;

        boolean availableNow = false;
        // True only when playback is not blocked, the player is NextGen, some rentable is valid
        // now, the user is logged in, the state carries a playableRecording, and the content is
        // not already available at the configured time.
        if (!playbackBlocked && this.mediaPlayerData instanceof NextGenPlayerData) {
            // Rental windows are checked against the device clock as half-open: with validFrom
            // 1000 and validTo 2000, now 1000 and 1500 match but 2000 does not. isAvailableAt uses
            // configuration.currentTime instead, so the two clocks may differ.
            final long now = System.currentTimeMillis();
            availableNow = ((Collection) ((NextGenPlayerData) this.mediaPlayerData)
                    .playbackOptions.rentables).stream()
                    .anyMatch(item -> {
                        Rentable rentable = (Rentable) item;
                        return now < rentable.validToTimestamp
                                && rentable.validFromTimestamp <= now;
                    })
                    && loggedIn
                    && state.playableRecording != null
                    && !ViewUtils.isAvailableAt(mediaPlayerData, currentTime);
        }
        this.isPlayableRecording = availableNow;

        boolean seriesPlayableNow = false;
        // Applies the same rule as isPlayableRecording, but over purchasables and requiring
        // state.seriesPlayable in place of playableRecording.
        if (!ViewUtils.isPlaybackBlocked(mediaPlayerData)
                && mediaPlayerData instanceof NextGenPlayerData) {
            final long now = System.currentTimeMillis();
            seriesPlayableNow = ((Collection) ((NextGenPlayerData) mediaPlayerData)
                    .playbackOptions.purchasables).stream()
                    .anyMatch(item -> {
                        Purchasable purchasable = (Purchasable) item;
                        return now < purchasable.validToTimestamp
                                && purchasable.validFromTimestamp <= now;
                    })
                    && loggedIn
                    && state.seriesPlayable != null
                    && !ViewUtils.isAvailableAt(mediaPlayerData, currentTime);
        }
        this.isSeriesPlayableNow = seriesPlayableNow;

        // Reports false for an empty recordings collection; a null collection would throw here.
        this.hasRecordings = !((Collection) state.recordings).isEmpty();

        final boolean recordAndWatchEnabled;
        // Each rejecting branch assigns false, and the label lets one of them leave early. Traced
        // through, the result is true only when the user is logged in, the player is NextGen, its
        // playables, rentables and externals are all empty, upgrades is non-empty, alacarte
        // linking is enabled and state.recordAndWatch is non-null. Any non-NextGen player ends at
        // false.
        checks: {
            if (loggedIn) {
                final boolean nextGen = mediaPlayerData instanceof NextGenPlayerData;
                // For a NextGen player this gate needs both playables and rentables to be empty;
                // for any other player it only rejects BonnierPlayerData.
                if ((nextGen
                        ? ((Collection) ((NextGenPlayerData) mediaPlayerData).playbackOptions.playables).isEmpty()
                        : !(mediaPlayerData instanceof BonnierPlayerData))
                        && (!nextGen || ((Collection) ((NextGenPlayerData) mediaPlayerData)
                        .playbackOptions.rentables).isEmpty())) {
                    // Any external offer on a NextGen player disables record-and-watch before the
                    // configuration flags are even read.
                    if (nextGen && !((Collection) ((NextGenPlayerData) mediaPlayerData)
                            .playbackOptions.externals).isEmpty()) {
                        recordAndWatchEnabled = false;
                        break checks;
                    }
                    final boolean inUiPurchaseEnabled = configuration.isInUiPurchaseEnabled;
                    final boolean alacarteLinkingEnabled = configuration.isAlacarteLinkingEnabled;
                    // If any one of these conditions holds, the upgrades formula below decides the
                    // result; only when all of them are false is the result set to false directly.
                    if (!inUiPurchaseEnabled
                            || alacarteLinkingEnabled
                            || !loggedIn
                            || ViewUtils.isPlaybackBlocked(mediaPlayerData)
                            || nextGen && !((Collection) ((NextGenPlayerData) mediaPlayerData)
                            .playbackOptions.rentables).isEmpty()
                            || ViewUtils.isAvailableAt(mediaPlayerData, currentTime)
                            || !nextGen
                            || ((Collection) ((NextGenPlayerData) mediaPlayerData)
                            .playbackOptions.upsellables).isEmpty()
                            || ViewUtils.isRestricted(mediaPlayerData)) {
                        // Example: a NextGen player with one upgrade, alacarte linking on and a
                        // non-null recordAndWatch gives true; an empty upgrades list gives false
                        // whatever the flags are.
                        recordAndWatchEnabled = nextGen
                                && !((Collection) ((NextGenPlayerData) mediaPlayerData)
                                .playbackOptions.upgrades).isEmpty()
                                && alacarteLinkingEnabled
                                && state.recordAndWatch != null;
                    } else {
                        recordAndWatchEnabled = false;
                    }
                } else {
                    recordAndWatchEnabled = false;
                }
            } else {
                recordAndWatchEnabled = false;
            }
        }
        this.isRecordAndWatchEnabled = recordAndWatchEnabled;
        // Restriction is read straight from ViewUtils and does not depend on login or on the
        // configuration.
        this.isRestricted = ViewUtils.isRestricted(mediaPlayerData);
        final Availability availability = state.availability;
        // Only two of the four availability fields are kept: the future-event flag and the time
        // before the content becomes available.
        this.isAvailabilityFutureEvent = availability.isFutureEvent;
        this.availabilityTimeBeforeStart = availability.timeBeforeAvailable;
    }

    @Override
    public final List getCdpCapabilities() {
        return cdpCapabilities;
    }

    @Override
    public final MediaPlayerData getChannelPlayerData() {
        return channelPlayerData;
    }

    @Override
    public final Boolean getContentIsBookmarked() {
        return contentIsBookmarked;
    }

    @Override
    public final long getEndTime() {
        return endTime;
    }

    @Override
    public final MediaPlayerData getMediaPlayerData() {
        return mediaPlayerData;
    }

    @Override
    public final Integer getNumberOfRecordedEpisodes() {
        return numberOfRecordedEpisodes;
    }

    @Override
    public final SealedParcelable getPlayableMediaRecordingsType() {
        return playableMediaRecordingsType;
    }

    @Override
    public final SealedParcelable getSeriesRecordingsType() {
        return seriesRecordingsType;
    }

    @Override
    public final long getStartTime() {
        return startTime;
    }

    /**
     * This implementation always reports false for channel record-and-watch.
     */
    @Override
    public final boolean isChannelRecordAndWatch() {
        return false;
    }

    @Override
    public final boolean isLoggedIn() {
        return isLoggedIn;
    }

    /**
     * This implementation always reports false here, so program information is never flagged as
     * missing.
     */
    @Override
    public final boolean isMissingProgramInformation() {
        return false;
    }

    @Override
    public final boolean isSeriesRecordable() {
        return seriesRecordable;
    }
}
