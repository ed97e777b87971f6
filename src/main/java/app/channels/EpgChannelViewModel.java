/*
 * Drives a channel's media screen. The constructor subscribes to the repository's channel flow for
 * the life of the view model. requestMetadata routes each playback request to a coroutine task
 * chosen by request reason and video id type. toPresentableItem turns ChannelMetadata into the
 * ChannelPresentableItem the screen shows, with one Meta per program. The startOverSpec field is
 * state shared between these: an NPVR start-over media request clears it, and while it is non-null
 * every program with a start-over source is labelled START_OVER. All work runs in viewModelScope,
 * so clearing the view model cancels it.
 */
package app.channels;

import app.model.LinearItem;
import app.model.NextGenPlayerData;
import app.model.NpvrItem;
import app.model.NullSeries;
import app.model.PlaybackOptions;
import app.model.PlaybackSpecification;
import app.model.Series;
import app.model.SealedParcelable;

import app.screens.ScreenComposablesKt;

import kotlin.collections.CollectionsKt;

import app.util.AppUtils;

import androidx.lifecycle.ViewModelKt;

import controls.NpvrControlFactory;

import di.ChannelDependencies;
import di.MetadataRepository;

import io.reactivex.internal.disposables.EmptyDisposable;

import kotlinx.coroutines.flow.FlowKt;


import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

import npvr.NpvrRepository;

import se.dalnodex.common.providers.ChannelPresentableItem;
import se.dalnodex.common.providers.EpgChannelPresentableItem;
import se.dalnodex.common.providers.MediaViewModel;
import se.dalnodex.common.providers.Meta;
import se.dalnodex.common.providers.MetaPlayableSpec;
import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.common.providers.RecordingState;
import se.dalnodex.common.providers.RequestInfo;
import se.dalnodex.common.providers.RequestReason;
import se.dalnodex.common.providers.StartOverType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EpgChannelViewModel extends MediaViewModel {

    public final ChannelRepository channelState;

    public final EmptyDisposable disposable;

    public final MetadataRepository repository;

    public final NpvrRepository npvrRepository;

    /**
     * Null means start-over is not active; toPresentableItem only checks whether this is null and
     * never reads what it holds.
     */
    public PlaybackSpec startOverSpec;

    public String currentId;

    public EpgChannelViewModel(ChannelRepository channelRepository, MetadataRepository metadataRepository, NpvrRepository npvrRepository, ChannelDependencies channelDependencies) {
        this.channelState = channelRepository;
        this.repository = metadataRepository;
        this.npvrRepository = npvrRepository;
        this.disposable = EmptyDisposable.INSTANCE;
        // onEach hands each emission to ChannelStateCollector, and launchIn starts collecting at
        // once in viewModelScope, so no separate start call is needed after construction.
        FlowKt.launchIn(FlowKt.onEach(channelRepository.getChannelsFlow(), new ChannelStateCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Static entry point that takes the view model explicitly. If the current presentable item is
     * null or of any other type, the list is dropped and no work is done.
     */
    public static final void updateEpgItems(EpgChannelViewModel epgChannelViewModel, List list) {
        Object value = epgChannelViewModel.getPresentableItem().getValue();
        EpgChannelPresentableItem item = value instanceof EpgChannelPresentableItem ? (EpgChannelPresentableItem) value : null;
        // only an EPG channel item gets its programs updated
        if (item != null) {
            // The update runs asynchronously, so EpgItemsUpdater works on the item captured here
            // even if the presentable item changes before the coroutine runs.
            BuildersKt.launch(ViewModelKt.getViewModelScope(epgChannelViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpgItemsUpdater(list, epgChannelViewModel, item, null));
        }
    }

    @Override // se.dalnodex.common.providers.MediaViewModel
    public final NpvrControlFactory getNpvrControlFactory() {
        return null;
    }

    @Override // androidx.lifecycle.x0_2
    public final void onCleared() {
        super.onCleared();
        this.disposable.dispose();
    }

    @Override // se.dalnodex.common.providers.MediaViewModel
    public final void requestMetadata(RequestReason requestReason, PlayableItem playableItem, RequestInfo requestInfo) {
        AppUtils.checkNotNullParameter(requestReason, "requestReason");
        AppUtils.checkNotNullParameter(playableItem, "playableItem");
        AppUtils.checkNotNullParameter(requestInfo, "requestInfo");
        if (playableItem instanceof PlaybackSpec) {
            if (requestReason == RequestReason.SECTION) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionMetadataFetch(requestInfo, this, (PlaybackSpec) playableItem, null));
                return;
            }
            if (requestReason == RequestReason.RECORD_AND_WATCH) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordAndWatchFetch(null, this, (PlaybackSpec) playableItem));
                return;
            }
            if (AppUtils.objectsEqual("CHANNEL", ((PlaybackSpec) playableItem).getVideoIdType())) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelMetadataFetch(requestInfo, this, (PlaybackSpec) playableItem, null));
                return;
            }
            if (AppUtils.objectsEqual("MEDIA", ((PlaybackSpec) playableItem).getVideoIdType())) {
                // The timestamp is read here, before the coroutine starts, and passed to
                // MediaMetadataFetch.
                long timestampMs = requestInfo.getTimestampMs();
                // Only a request that is both STARTOVER watch mode and NPVR access control resets
                // startOverSpec. The reset happens before the fetch is launched, so from then on
                // toPresentableItem labels start-over sources NONE until the field is set again.
                if (AppUtils.objectsEqual(((PlaybackSpec) playableItem).getWatchMode(), "STARTOVER") && AppUtils.objectsEqual(((PlaybackSpec) playableItem).getAccessControl(), "NPVR")) {
                    this.startOverSpec = null;
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaMetadataFetch(timestampMs, null, this, (PlaybackSpec) playableItem));
            }
        }
    }

    /**
     * Builds one Meta per program in list order, then wraps them with the channel's logos and the
     * given playbackSpec. Each program's playable spec comes from the first start-over source in
     * playerData, otherwise from its record-and-watch spec, otherwise there is none. An empty
     * program list yields a single placeholder Meta instead.
     */
    public final ChannelPresentableItem toPresentableItem(ChannelMetadata channelMetadata, PlaybackSpec playbackSpec) {
        List listOf;
        List<ProgramMetadata> list = channelMetadata.programs;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        List list3 = arrayList2;
        for (ProgramMetadata programMetadata : list) {
            AppUtils.checkNotNullParameter(programMetadata, "<this>");
            PlaybackSpecification playbackSpecification;
            NextGenPlayerData nextGenPlayerData = programMetadata.playerData;
            if (nextGenPlayerData == null) {
                playbackSpecification = null;
            } else {
                PlaybackOptions playbackOptions = nextGenPlayerData.playbackOptions;
                List playables = playbackOptions.playables;
                AppUtils.checkNotNullParameter(playables, "<this>");
                ArrayList arrayList = new ArrayList();
                // Keeps only the LinearItem playables, then only those whose linearResource has a
                // startOverPlaybackSpec.
                for (Object obj2 : playables) {
                    if (obj2 instanceof LinearItem) {
                        arrayList.add(obj2);
                    }
                }
                ArrayList withDetails = new ArrayList();
                for (Object obj3 : arrayList) {
                    if (((LinearItem) obj3).linearResource.startOverPlaybackSpec != null) {
                        withDetails.add(obj3);
                    }
                }
                // a linear playable with details wins, otherwise the first NPVR one
                LinearItem linearItem = (LinearItem) CollectionsKt.firstOrNull(withDetails);
                PlaybackSpecification details = linearItem == null ? null : linearItem.linearResource.startOverPlaybackSpec;
                if (details == null) {
                    // Fallback when no linear item qualifies. The first entry returned by
                    // ScreenComposablesKt.filterItemsWithDetails over all playables is read as an
                    // NpvrItem, and its npvrResource start-over spec is used. If there is no
                    // entry, details stays null.
                    NpvrItem npvrItem = (NpvrItem) CollectionsKt.firstOrNull(ScreenComposablesKt.filterItemsWithDetails(playbackOptions.playables));
                    details = npvrItem != null ? npvrItem.npvrResource.startOverPlaybackSpec : null;
                }
                playbackSpecification = details;
            }
            MetaPlayableSpec spec;
            if (playbackSpecification != null) {
                // The specification is copied field by field into a PlaybackSpec.Remote. Its
                // StartOverType depends only on whether startOverSpec is set, not on the program.
                spec = new MetaPlayableSpec(new PlaybackSpec.Remote(playbackSpecification.videoId, playbackSpecification.videoIdType, playbackSpecification.watchMode, playbackSpecification.accessControl, null, 16, null), this.startOverSpec != null ? StartOverType.START_OVER : StartOverType.NONE);
            } else {
                PlaybackSpec recordAndWatchSpec = programMetadata.recordAndWatchPlaybackSpec;
                if (recordAndWatchSpec != null) {
                    ProgramMetadata firstProgram = CollectionsKt.firstOrNull(list);
                    boolean firstHasRecordAndWatch = (firstProgram == null ? null : firstProgram.recordAndWatchPlaybackSpec) != null;
                    // START_OVER_RECORD_AND_WATCH needs the channel's recordAndWatch flag to be
                    // off, and either this program recordable or the channel's first program
                    // holding a record-and-watch spec. Example: recordAndWatch false, canRecord
                    // false and a first program with a spec gives START_OVER_RECORD_AND_WATCH.
                    // recordAndWatch true always gives NONE.
                    spec = (!channelMetadata.recordAndWatch && (programMetadata.canRecord || firstHasRecordAndWatch)) ? new MetaPlayableSpec(recordAndWatchSpec, StartOverType.START_OVER_RECORD_AND_WATCH) : new MetaPlayableSpec(recordAndWatchSpec, StartOverType.NONE);
                } else {
                    spec = null;
                }
            }
            if (spec != null) {
                // Every chosen spec, from either branch, gets start position 1 through
                // setStartPositionMs before it is stored in the Meta.
                spec.getPlaybackSpec().setStartPositionMs(1L);
            }
            SealedParcelable recordingsType = programMetadata.recordingsType;
            // A Series instance maps to WHOLE_SERIES and the NullSeries singleton to
            // CURRENT_CONTENT. Anything else, including null, maps to NONE.
            RecordingState state = recordingsType instanceof Series ? RecordingState.WHOLE_SERIES : AppUtils.objectsEqual(recordingsType, NullSeries.INSTANCE) ? RecordingState.CURRENT_CONTENT : RecordingState.NONE;
            String id = programMetadata.id;
            String title = programMetadata.title;
            arrayList2.add(new Meta(title,
                    programMetadata.description,
                    "",
                    title,
                    programMetadata.descriptionLong,
                    channelMetadata.logoUrl,
                    programMetadata.startTime,
                    programMetadata.endTime, 0L, 0L,
                    channelMetadata.recordAndWatch,
                    state,
                    programMetadata.canRecord,
                    channelMetadata.name,
                    spec,
                    programMetadata.backdrop,
                    programMetadata.seriesId, 0, id, 131840, null));
        }
        // a single placeholder entry when the channel has no programs
        if (arrayList2.isEmpty()) {
            String noProgramsTitle = channelMetadata.noProgramsTitle;
            // The placeholder carries only noProgramsTitle as text; its other arguments are empty
            // strings, zeros, false or null.
            listOf = CollectionsKt.listOf(new Meta(noProgramsTitle, "", "", 0L, 0L, 0L, 0L, false, null, false,
                    null, null, null, 4088, null));
            list3 = listOf;
        }
        List<Meta> meta = (List) list3;
        return new ChannelPresentableItem(playbackSpec, channelMetadata.logoUrl, meta, channelMetadata.logoOnLightBackgroundUrl);
    }
}
