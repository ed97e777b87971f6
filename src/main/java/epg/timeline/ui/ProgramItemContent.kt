/*
 * Draws one lazy list item in one of two modes, chosen by the constructor used. The first
 * constructor (kind 0) reads the list as TableauProgramItem entries and the map as media by
 * mediaId, then draws a ProgramItem with NpvrActions. The second (kind 1) reads the list as
 * OfflineSeriesData and the map as each series' episodes, then draws an OfflineSeriesItem with
 * download data from a DownloadTracker. The second constructor takes the map before the callback.
 */
package epg.timeline.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.offline3.DownloadTracker
import offline.SeriesEpisode
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import se.tv4.shared.businessrules.model.offline.OfflineSeriesData
import storage.StorageUtils
import components.ViewUtils
import recording.NpvrActions

/**
 * contentKind picks the branch in renderItem, and onItemClick holds the matching NpvrActions or
 * DownloadTracker, which is cast back to that type there.
 */
class ProgramItemContent private constructor(
    val contentKind: Int,
    val currentDays: List<*>,
    val lambda: Function1<*, *>,
    val onClick: Map<*, *>,
    val onItemClick: Any,
    val parentChanged: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    constructor(
        currentDays: List<*>,
        lambda: Function1<*, *>,
        onClick: Map<*, *>,
        actions: NpvrActions,
        parentChanged: Int
    ) : this(0, currentDays, lambda, onClick, actions, parentChanged)

    constructor(
        currentDays: List<*>,
        onClick: Map<*, *>,
        tracker: DownloadTracker,
        lambda: Function1<*, *>,
        parentChanged: Int
    ) : this(1, currentDays, lambda, onClick, tracker, parentChanged)

    fun renderItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // As in the date picker items, 4 or 2 mark the scope as changed or unchanged, and 32 or 16
        // do the same for the index.
        var dirty = if ((changed and 6) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither scope nor index changed and the composer allows skipping
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (contentKind) {
            0 -> {
                val program = currentDays[index] as TableauProgramItem
                val epgProgram = program.epgDatabaseProgram
                // A program whose mediaId has no entry gets null media. The last ProgramItem
                // argument moves bits 25–27 of parentChanged to bits 4–6 and bits 16–18 to bits
                // 10–12.
                val media: EpgMedia? = onClick[epgProgram.mediaId] as EpgMedia?
                ViewUtils.ProgramItem(
                    epgProgram,
                    lambda,
                    media,
                    onItemClick as NpvrActions,
                    composer,
                    parentChanged shr 21 and 0x70 or (parentChanged shr 6 and 0x1C00)
                )
            }
            else -> {
                val seriesItem = currentDays[index] as OfflineSeriesData
                @Suppress("UNCHECKED_CAST")
                val seriesEpisodes = onClick[seriesItem] as List<SeriesEpisode>?
                var totalSizeInKilobytes = 0L
                // A series missing from the map shows a total of 0. Otherwise the total is the sum
                // of StorageUtils.mediaSize over its episodes, so 1200 and 800 give 2000.
                if (seriesEpisodes != null) {
                    for (episode in seriesEpisodes) {
                        totalSizeInKilobytes += StorageUtils.mediaSize(episode.offlineData.mediaId)
                    }
                }
                val modifier = with(scope) { Modifier.fillParentMaxWidth() }
                val downloadTracker = onItemClick as DownloadTracker
                val seriesMediaId = seriesItem.seriesMediaId
                // Only the first tracked offline item whose series id matches is used; with none,
                // offlineMediaInfo is null.
                val firstActiveSeriesDownload = downloadTracker.offlineItems().firstOrNull {
                    it.offlineSeriesData?.seriesMediaId == seriesMediaId
                }
                val offlineMediaInfo = firstActiveSeriesDownload?.let {
                    downloadTracker.offlineFile(it.mediaId, 3)
                }
                val lambda = this.lambda
                val lambdaChanged = composer.changed(lambda)
                // The wrapper callback is remembered and rebuilt only when lambda changes, so the
                // item keeps the same function instance until then.
                var p0 = composer.rememberedValue()
                if (lambdaChanged || p0 === Composer.Empty) {
                    p0 = { seriesData: OfflineSeriesData ->
                        @Suppress("UNCHECKED_CAST")
                        (lambda as (OfflineSeriesData) -> Unit)(seriesData)
                    }
                    composer.updateRememberedValue(p0)
                }
                ViewUtils.OfflineSeriesItem(
                    modifier,
                    seriesItem,
                    totalSizeInKilobytes,
                    offlineMediaInfo,
                    p0 as Function1<*, *>,
                    composer,
                    OfflineSeriesData.`$stable` shl 3 or 0x1000,
                    0
                )
            }
        }
    }

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        renderItem(scope, index, composer, changed)
    }
}
