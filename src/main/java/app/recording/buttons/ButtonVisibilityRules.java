/*
 * Decides which of a configured list of buttons to show for a recording state, and publishes the
 * result through a state flow. computeVisibleButtons walks the configured list in order and tests
 * each standard button against its own rule. The rules combine login status, playback
 * availability, series and recording types, start and end times and, when present, a capability
 * list. Custom buttons are handed to the subclass hook isCustomButtonVisible. The kept buttons,
 * still in configured order, are wrapped with the state in a ButtonsState and written to the
 * mutable flow, which observers read through the read-only view. Time checks read the current
 * clock on every call, so the same state can give different results later.
 */
package app.recording.buttons;

import app.model.ClientAction;
import app.model.EmptyParcelable;
import app.model.EmptyRecordable;
import app.model.NextGenPlayerData;
import app.model.NpvrInfo;
import app.model.NpvrItem;
import app.model.NullSeries;
import app.model.PlaybackOptions;
import app.model.PlaybackState;
import app.model.RecordableBase;
import app.model.SealedParcelable;
import app.model.Series;
import app.model.BonnierPlayerData;
import app.model.SingleRecordable;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import app.util.AppUtils;

import app.screens.ScreenComposablesKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.state.ViewUtils;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class ButtonVisibilityRules {
    /**
     * Configured buttons in display order. The output keeps this order, and isLoginRequired also
     * checks whether loggedOut is in this list.
     */
    public final List buttons;
    /**
     * Holds the latest published ButtonsState; only computeVisibleButtons writes to it.
     */
    public final MutableStateFlow state;
    /**
     * Read-only view of the same flow, for observers that must not publish.
     */
    public final StateFlow stateView;

    public ButtonVisibilityRules(List list) {
        this.buttons = list;
        // Until the first computation, observers see no recording state and an empty button list.
        MutableStateFlow stateStore = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ButtonsState(null, EmptyList.INSTANCE));
        this.state = stateStore;
        this.stateView = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateStore);
    }

    /**
     * Returns true for any BonnierPlayerData. For NextGenPlayerData it returns true only when at
     * least one NpvrItem among the playables survives filterActive at the current time. Any other
     * player data type gives false. Null player data fails the parameter check.
     */
    public static boolean hasPlayableContent(RecordingState2 recordingState2) {
        PlaybackState mediaPlayerData = recordingState2.getMediaPlayerData();
        AppUtils.checkParameterNotNull(mediaPlayerData, "<this>");
        if (mediaPlayerData instanceof NextGenPlayerData) {
            // Only NpvrItem entries count; other playable types are dropped before the activity
            // filter.
            List list = ((NextGenPlayerData) mediaPlayerData).playbackOptions.playables;
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (obj instanceof NpvrItem) {
                    arrayList.add(obj);
                }
            }
            return !ScreenComposablesKt.filterActive(System.currentTimeMillis(), arrayList).isEmpty();
        } else if (mediaPlayerData instanceof BonnierPlayerData) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks ViewUtils whether the media is playable at the current epoch millisecond, so the answer
     * changes as time passes.
     */
    public static boolean isPlaybackAvailable(RecordingState2 recordingState2) {
        return ViewUtils.isPlayableAt(recordingState2.getMediaPlayerData(), Instant.now().toEpochMilli());
    }

    /**
     * Works in two modes, chosen by whether a capability list exists. Without one, only Series or
     * NullSeries types qualify. The first NpvrItem's original air-date end must then be at or
     * before now: an end of 1000 with now 2000 gives true, and an end of 3000 gives false. With a
     * capability list, it needs single delete and must lack series delete.
     */
    public static boolean canDeleteEpisode(RecordingState2 recordingState2) {
        if (recordingState2.getCdpCapabilities() == null) {
            if (!(recordingState2.getPlayableMediaRecordingsType() instanceof NullSeries) && !(recordingState2.getPlayableMediaRecordingsType() instanceof Series)) {
                return false;
            }
            PlaybackState mediaPlayerData = recordingState2.getMediaPlayerData();
            NextGenPlayerData nextGenPlayerData = mediaPlayerData instanceof NextGenPlayerData ? (NextGenPlayerData) mediaPlayerData : null;
            NpvrItem npvrItem = null;
            if (nextGenPlayerData != null) {
                PlaybackOptions playbackOptions = nextGenPlayerData.playbackOptions;
                if (playbackOptions != null) {
                    List list = playbackOptions.playables;
                    if (list != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : list) {
                            if (obj instanceof NpvrItem) {
                                arrayList.add(obj);
                            }
                        }
                        // Only the first NpvrItem is used; later items never affect the decision.
                        npvrItem = (NpvrItem) CollectionsKt.firstOrNull(arrayList);
                    }
                }
            }
            long epochMilli = Instant.now().toEpochMilli();
            NpvrInfo npvrInfo = npvrItem != null ? npvrItem.npvrInfo : null;
            // A missing item or missing info falls back to Long.MIN_VALUE, which is always at or
            // before now, so missing air-date data allows deletion.
            long airDateEnd = npvrInfo != null ? npvrInfo.originalAirDateEnd : Long.MIN_VALUE;
            if (airDateEnd <= epochMilli) {
                return true;
            }
            return false;
        } else {
            List cdpCapabilities = recordingState2.getCdpCapabilities();
            if (cdpCapabilities == null || !ViewUtils.hasCapability(cdpCapabilities, ClientAction.NPVR_DELETE_SINGLE)) {
                return false;
            }
            // The capability list is read again rather than reused, so this relies on the getter
            // returning the same list on both calls.
            List cdpCapabilities2 = recordingState2.getCdpCapabilities();
            return cdpCapabilities2 != null && !ViewUtils.hasCapability(cdpCapabilities2, ClientAction.NPVR_DELETE_SERIES);
        }
    }

    /**
     * Returns true when hasCapabilities accepts series delete together with single delete, or
     * series delete together with season delete. A null capability list gives false on both
     * checks.
     */
    public static boolean canDeleteSeriesRecording(RecordingState2 recordingState2) {
        ClientAction clientAction = ClientAction.NPVR_DELETE_SERIES;
        ClientAction clientAction2 = ClientAction.NPVR_DELETE_SINGLE;
        List cdpCapabilities = recordingState2.getCdpCapabilities();
        if (cdpCapabilities != null && ViewUtils.hasCapabilities(cdpCapabilities, clientAction, clientAction2)) {
            return true;
        }
        List cdpCapabilities2 = recordingState2.getCdpCapabilities();
        return cdpCapabilities2 != null && ViewUtils.hasCapabilities(cdpCapabilities2, clientAction, ClientAction.NPVR_DELETE_SEASON);
    }

    /**
     * Subclass hook, called once per CustomButton on each computation. Its boolean decides whether
     * that button is kept.
     */
    public abstract boolean isCustomButtonVisible(CustomButton customButton, RecordingState2 recordingState2);

    /**
     * True only when the user is logged out and loggedOut is configured. If loggedOut is absent,
     * this stays false, and the buttons that guard on it can appear for logged-out users.
     */
    public final boolean isLoginRequired(RecordingState2 recordingState2) {
        if (recordingState2.isLoggedIn() || !this.buttons.contains(StandardButtonKind.loggedOut)) {
            return false;
        }
        return true;
    }

    // Keeps the configured buttons that apply to the given state and publishes them.
    public final void computeVisibleButtons(RecordingState2 recordingState2) {
        // Despite its name, this holds the show-or-hide decision for the current button, not the
        // result of the static helper.
        boolean hasPlayableContent;
        List<ButtonBase> list = this.buttons;
        ArrayList arrayList = new ArrayList();
        for (ButtonBase buttonBase : list) {
            if (buttonBase instanceof StandardButton) {
                StandardButton standardButton = (StandardButton) buttonBase;
                // Each standard button is matched in turn against the singleton kinds; the first
                // match decides which rule applies.
                boolean objectsEqual = AppUtils.objectsEqual(standardButton, StandardButtonKind.loggedOut);
                // These two actions are shared by the record rules: recordSingle needs the first
                // and lacks the second, and recordSeries needs the reverse.
                ClientAction clientAction = ClientAction.NPVR_RECORD_SINGLE;
                ClientAction clientAction2 = ClientAction.NPVR_RECORD_SERIES;
                if (objectsEqual) {
                    // loggedOut is shown exactly when a login is required.
                    hasPlayableContent = isLoginRequired(recordingState2);
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.channelPlayback)) {
                    // channelPlayback requires no login gate, no channel record-and-watch, live
                    // media, and no playback available right now.
                    hasPlayableContent = !isLoginRequired(recordingState2) && !recordingState2.isChannelRecordAndWatch() && ViewUtils.isLive(recordingState2.getMediaPlayerData()) && !isPlaybackAvailable(recordingState2);
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.catchUpPlayback)) {
                    // catchUpPlayback needs playback available and no login gate. It is then
                    // hidden only when playable content exists and the media is not live. For
                    // example, available, not live and with an active NpvrItem gives hidden; the
                    // same state with live media gives shown.
                    boolean isPlaybackAvailable = isPlaybackAvailable(recordingState2);
                    boolean isLive = ViewUtils.isLive(recordingState2.getMediaPlayerData());
                    if (!isLoginRequired(recordingState2) && isPlaybackAvailable) {
                        if (hasPlayableContent(recordingState2) && !isLive) {
                            hasPlayableContent = false;
                        } else {
                            hasPlayableContent = true;
                        }
                    } else {
                        hasPlayableContent = false;
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.resumePlayback)) {
                    boolean isPlaybackAvailable2 = isPlaybackAvailable(recordingState2);
                    boolean isLive2 = ViewUtils.isLive(recordingState2.getMediaPlayerData());
                    // resumePlayback is hidden when a login is required, when playback is
                    // available on live media, or when there is no playable content; otherwise it
                    // is shown.
                    if (isLoginRequired(recordingState2) || (isPlaybackAvailable2 && isLive2) || !hasPlayableContent(recordingState2)) {
                        hasPlayableContent = false;
                    } else {
                        hasPlayableContent = true;
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.seriesPlayback)) {
                    // seriesPlayback is shown only for series media that is not an episode and has
                    // an empty list of playable items.
                    if (!ViewUtils.isSeries(recordingState2.getMediaPlayerData()) || ViewUtils.isEpisode(recordingState2.getMediaPlayerData()) || !ViewUtils.getPlayableItems(recordingState2.getMediaPlayerData()).isEmpty()) {
                        hasPlayableContent = false;
                    } else {
                        hasPlayableContent = true;
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.recordingInProgress)) {
                    // The flag first marks a Series or NullSeries type that is airing now. If set,
                    // it hides the button at the end of this branch.
                    boolean isNullSeries = recordingState2.getPlayableMediaRecordingsType() instanceof NullSeries;
                    if ((recordingState2.getPlayableMediaRecordingsType() instanceof Series) || isNullSeries) {
                        hasPlayableContent = true;
                    } else {
                        hasPlayableContent = false;
                    }
                    long epochMilli = Instant.now().toEpochMilli();
                    // The window is inclusive: with start 100 and end 200, now 150 keeps the flag,
                    // while now 250 clears it and lets the remaining checks decide.
                    if (!hasPlayableContent || recordingState2.getStartTime() > epochMilli || epochMilli > recordingState2.getEndTime()) {
                        hasPlayableContent = false;
                    }
                    // Shown only for recordable, not yet recorded media outside channel
                    // record-and-watch, with no playback available and the airing-series flag
                    // cleared.
                    if (!ViewUtils.isRecordable(recordingState2.getMediaPlayerData()) || recordingState2.isChannelRecordAndWatch() || ViewUtils.isRecorded(recordingState2.getMediaPlayerData()) || isPlaybackAvailable(recordingState2) || hasPlayableContent) {
                        hasPlayableContent = false;
                    } else {
                        hasPlayableContent = true;
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.upcomingReminder)) {
                    // Whole minutes until the start, truncated toward zero. A start 5 minutes 59
                    // seconds away gives 5 and hides the reminder, while one 10 minutes away gives
                    // 10. A start in the past gives a negative value, which also hides it.
                    long toMinutes = Duration.between(Instant.now(), Instant.ofEpochMilli(recordingState2.getStartTime())).toMinutes();
                    if (isLoginRequired(recordingState2) || ViewUtils.isEpisode(recordingState2.getMediaPlayerData()) || ViewUtils.isSeries(recordingState2.getMediaPlayerData()) || toMinutes <= 5 || recordingState2.isMissingProgramInformation()) {
                        hasPlayableContent = false;
                    } else {
                        hasPlayableContent = true;
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.restartPlayback)) {
                    if (isLoginRequired(recordingState2) || recordingState2.isChannelRecordAndWatch() || (ViewUtils.isLive(recordingState2.getMediaPlayerData()) && !isPlaybackAvailable(recordingState2))) {
                        hasPlayableContent = false;
                    } else {
                        hasPlayableContent = true;
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.watchLive)) {
                    // Hidden by default; only the nested checks below can set it to true.
                    hasPlayableContent = false;
                    if (!isLoginRequired(recordingState2) && recordingState2.isChannelRecordAndWatch()) {
                        SealedParcelable playableMediaRecordingsType = recordingState2.getPlayableMediaRecordingsType();
                        AppUtils.checkParameterNotNull(playableMediaRecordingsType, "<this>");
                        if (!(playableMediaRecordingsType instanceof EmptyParcelable)) {
                            SealedParcelable playableMediaRecordingsType2 = recordingState2.getPlayableMediaRecordingsType();
                            AppUtils.checkParameterNotNull(playableMediaRecordingsType2, "<this>");
                            long epochMilli = Instant.now().toEpochMilli();
                            // Needs a RecordableBase type (or one equal to
                            // EmptyParcelable.INSTANCE) and the current time inside the inclusive
                            // start-to-end window.
                            if ((AppUtils.objectsEqual(playableMediaRecordingsType2, EmptyParcelable.INSTANCE) || (playableMediaRecordingsType2 instanceof RecordableBase)) && recordingState2.getStartTime() <= epochMilli && epochMilli <= recordingState2.getEndTime()) {
                                hasPlayableContent = true;
                            } else {
                                hasPlayableContent = false;
                            }
                        }
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.recordSingle)) {
                    // With a capability list, record single needs the single-record action and
                    // must lack the series-record action.
                    if (recordingState2.getCdpCapabilities() != null) {
                        List cdpCapabilities = recordingState2.getCdpCapabilities();
                        List cdpCapabilities2;
                        if (!isLoginRequired(recordingState2) && cdpCapabilities != null && ViewUtils.hasCapability(cdpCapabilities, clientAction) && (cdpCapabilities2 = recordingState2.getCdpCapabilities()) != null && !ViewUtils.hasCapability(cdpCapabilities2, clientAction2)) {
                            hasPlayableContent = true;
                        } else {
                            hasPlayableContent = false;
                        }
                    } else {
                        boolean isSingleRecordable = recordingState2.getPlayableMediaRecordingsType() instanceof SingleRecordable;
                        // The flag is true once the program has ended, so the fallback path shows
                        // the button only for a SingleRecordable whose end time is now or later.
                        // For example, end 200 with now 150 leaves the flag false, and the button
                        // is shown.
                        if (Instant.now().toEpochMilli() <= recordingState2.getEndTime()) {
                            hasPlayableContent = false;
                        } else {
                            hasPlayableContent = true;
                        }
                        if (!isLoginRequired(recordingState2) && isSingleRecordable && !hasPlayableContent) {
                            hasPlayableContent = true;
                        } else {
                            hasPlayableContent = false;
                        }
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.stopRecordSingle)) {
                    if (recordingState2.getCdpCapabilities() != null) {
                        List cdpCapabilities = recordingState2.getCdpCapabilities();
                        // With capabilities, only the stop-single action and the login gate
                        // matter; the item's timing is ignored.
                        hasPlayableContent = cdpCapabilities != null && ViewUtils.hasCapability(cdpCapabilities, ClientAction.NPVR_STOP_RECORD_SINGLE) && !isLoginRequired(recordingState2);
                    } else {
                        boolean isNullSeries = recordingState2.getPlayableMediaRecordingsType() instanceof NullSeries;
                        long epochMilli2 = Instant.now().toEpochMilli();
                        NpvrItem npvrItem = ViewUtils.findNpvrItem(recordingState2.getMediaPlayerData());
                        NpvrInfo npvrInfo = npvrItem != null ? npvrItem.npvrInfo : null;
                        hasPlayableContent = false;
                        // Without capabilities, an NpvrItem whose original air-date end is already
                        // past hides the button. A missing item or missing info leaves it
                        // eligible, and a NullSeries type is also required.
                        if (npvrInfo != null) {
                            if (npvrInfo.originalAirDateEnd < epochMilli2) {
                                hasPlayableContent = true;
                            }
                        }
                        if (isLoginRequired(recordingState2) || hasPlayableContent || !isNullSeries) {
                            hasPlayableContent = false;
                        } else {
                            hasPlayableContent = true;
                        }
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.recordSeries)) {
                    if (recordingState2.getCdpCapabilities() != null) {
                        List cdpCapabilities = recordingState2.getCdpCapabilities();
                        List cdpCapabilities2;
                        // Mirror of recordSingle: it needs the series-record action and must lack
                        // the single-record action.
                        if (!isLoginRequired(recordingState2) && cdpCapabilities != null && ViewUtils.hasCapability(cdpCapabilities, clientAction2) && (cdpCapabilities2 = recordingState2.getCdpCapabilities()) != null && !ViewUtils.hasCapability(cdpCapabilities2, clientAction)) {
                            hasPlayableContent = true;
                        } else {
                            hasPlayableContent = false;
                        }
                    } else {
                        // The fallback path accepts a RecordableBase or NullSeries playable type,
                        // or an EmptyRecordable series type, and then also requires
                        // isSeriesRecordable.
                        if ((recordingState2.getPlayableMediaRecordingsType() instanceof RecordableBase) || (recordingState2.getPlayableMediaRecordingsType() instanceof NullSeries) || (recordingState2.getSeriesRecordingsType() instanceof EmptyRecordable)) {
                            hasPlayableContent = true;
                        } else {
                            hasPlayableContent = false;
                        }
                        if (!isLoginRequired(recordingState2) && hasPlayableContent && recordingState2.isSeriesRecordable()) {
                            hasPlayableContent = true;
                        } else {
                            hasPlayableContent = false;
                        }
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.stopRecordSeries)) {
                    if (recordingState2.getCdpCapabilities() == null) {
                        // A Series type in either the playable or the series recordings slot is
                        // enough, unless a login is required.
                        if ((recordingState2.getPlayableMediaRecordingsType() instanceof Series) || (recordingState2.getSeriesRecordingsType() instanceof Series)) {
                            hasPlayableContent = true;
                        } else {
                            hasPlayableContent = false;
                        }
                        if (isLoginRequired(recordingState2) || !hasPlayableContent) {
                            hasPlayableContent = false;
                        } else {
                            hasPlayableContent = true;
                        }
                    } else {
                        List cdpCapabilities = recordingState2.getCdpCapabilities();
                        hasPlayableContent = !isLoginRequired(recordingState2) && cdpCapabilities != null && ViewUtils.hasCapability(cdpCapabilities, ClientAction.NPVR_STOP_RECORD_SERIES);
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.addFavorite)) {
                    if (recordingState2.getCdpCapabilities() != null) {
                        List cdpCapabilities = recordingState2.getCdpCapabilities();
                        hasPlayableContent = cdpCapabilities != null && ViewUtils.hasCapability(cdpCapabilities, ClientAction.FAVORITE_ADD);
                    } else {
                        // Only an explicit FALSE shows add, and removeFavorite below needs an
                        // explicit TRUE. A null bookmark state therefore hides both buttons.
                        hasPlayableContent = AppUtils.objectsEqual(recordingState2.getContentIsBookmarked(), Boolean.FALSE);
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.removeFavorite)) {
                    if (recordingState2.getCdpCapabilities() != null) {
                        List cdpCapabilities = recordingState2.getCdpCapabilities();
                        hasPlayableContent = cdpCapabilities != null && ViewUtils.hasCapability(cdpCapabilities, ClientAction.FAVORITE_REMOVE);
                    } else {
                        hasPlayableContent = AppUtils.objectsEqual(recordingState2.getContentIsBookmarked(), Boolean.TRUE);
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.canDeleteRecording)) {
                    hasPlayableContent = canDeleteEpisode(recordingState2);
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.deleteSeries)) {
                    if (recordingState2.getCdpCapabilities() != null) {
                        List cdpCapabilities = recordingState2.getCdpCapabilities();
                        List cdpCapabilities2;
                        // With capabilities, shown only for series delete without single delete,
                        // and only when canDeleteSeriesRecording is false. The two buttons
                        // therefore never appear together here.
                        if (cdpCapabilities == null || !ViewUtils.hasCapability(cdpCapabilities, ClientAction.NPVR_DELETE_SERIES) || (cdpCapabilities2 = recordingState2.getCdpCapabilities()) == null || ViewUtils.hasCapability(cdpCapabilities2, ClientAction.NPVR_DELETE_SINGLE) || canDeleteSeriesRecording(recordingState2)) {
                            hasPlayableContent = false;
                        } else {
                            hasPlayableContent = true;
                        }
                    } else {
                        Integer numberOfRecordedEpisodes = recordingState2.getNumberOfRecordedEpisodes();
                        // Without capabilities, it needs more than one recorded episode (null or 1
                        // hides it) and an episode that canDeleteEpisode refuses. For example, 3
                        // episodes with an air end still in the future gives shown.
                        if (numberOfRecordedEpisodes == null || numberOfRecordedEpisodes.intValue() <= 1 || canDeleteEpisode(recordingState2)) {
                            hasPlayableContent = false;
                        } else {
                            hasPlayableContent = true;
                        }
                    }
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.deleteSeriesOrSeason)) {
                    hasPlayableContent = canDeleteSeriesRecording(recordingState2);
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.recordSingleAndSeries)) {
                    List cdpCapabilities = recordingState2.getCdpCapabilities();
                    // This rule has no fallback path, so a null capability list always hides it;
                    // the same holds for stopRecording below.
                    hasPlayableContent = cdpCapabilities != null && ViewUtils.hasCapabilities(cdpCapabilities, clientAction, clientAction2);
                } else if (AppUtils.objectsEqual(standardButton, StandardButtonKind.stopRecording)) {
                    List cdpCapabilities = recordingState2.getCdpCapabilities();
                    hasPlayableContent = cdpCapabilities != null && ViewUtils.hasCapabilities(cdpCapabilities, ClientAction.NPVR_STOP_RECORD_SINGLE, ClientAction.NPVR_STOP_RECORD_SERIES);
                } else {
                    // Any other StandardButton instance aborts the whole computation before
                    // anything is published.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (buttonBase instanceof CustomButton) {
                hasPlayableContent = isCustomButtonVisible((CustomButton) buttonBase, recordingState2);
            } else {
                // A ButtonBase that is neither standard nor custom also aborts the computation.
                throw new NoWhenBranchMatchedException();
            }
            if (hasPlayableContent) {
                arrayList.add(buttonBase);
            }
        }
        // Publishes once, after every button has been checked. A StateFlow does not emit a value
        // equal to the current one, so an unchanged state and list reach no observers.
        this.state.setValue(new ButtonsState(recordingState2, arrayList));
    }
}
