/*
 * Fills a lazy grid or lazy column, with the layout chosen by mode. Each branch turns its data
 * into a list, builds per-index key and content-type lambdas over that list, and wraps an item
 * renderer before passing count, key, type and content to the scope. Modes 0 and 1 draw channel
 * rows through EpgItemContent. Mode 2 adds download section headers, downloaded items and one
 * trailing slot, and other modes draw generic list items. As in EpgItemContent, the generic fields
 * change meaning with mode.
 */
package app.epg.ui

import A.H0_2
import D.H_2
import E.S_2
import downloaditems.DownloadItemsContent
import downloadlist.DownloadContentType
import downloadlist.DownloadItemKey
import downloadlist.DownloadSectionKey
import downloadsections.DownloadSectionHeaders
import app.ui.alert.AnimatedItemContent
import itemlambdas.ListItemLambda
import kotlin.jvm.internal.Lambda
import app.assets.ui.IndexedItemLambda
import lazyitems.ListIndexLambda
import listkeys.ListItemKey
import offline.DownloadsViewModel
import offline.OfflineStorage
import sections.ContentSections
import settings.ConfigSource
import timeline.TimelineConfig

/**
 * Content of the lazy grid (mode 0) and lazy columns (other modes).
 */
class EpgLazyContent private constructor(
    val mode: Int,
    val data: Any?,
    val provider: Any?,
    val model: Any?,
    val callback: (Any?) -> Unit,
    val items: Any?,
    val secondaryCallback: (Any?) -> Unit,
    val tertiaryCallback: (Any?) -> Unit,
    val slotRenderer: Function<*>,
    val flags: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Mode 2. The section map goes into data, storage into provider, viewModel into model and the
     * download list into items.
     */
    constructor(
        flags: Int,
        list: List<*>,
        map: Map<*, *>,
        callback: (Any?) -> Unit,
        secondaryCallback: (Any?) -> Unit,
        tertiaryCallback: (Any?) -> Unit,
        slotRenderer: (Any?, Any?) -> Unit,
        viewModel: DownloadsViewModel,
        storage: OfflineStorage,
    ) : this(2, map, storage, viewModel, callback, list, secondaryCallback, tertiaryCallback, slotRenderer, flags)

    /**
     * Mode 3. onFirst is kept in model and onSecond in slotRenderer, and the else branch reads
     * them back in that order for EpgItemContent.
     */
    constructor(
        list: List<*>,
        sections: ContentSections,
        source: ConfigSource,
        callback: (Any?) -> Unit,
        onFirst: (Any?, Any?) -> Unit,
        onSecond: (Any?, Any?) -> Unit,
        secondaryCallback: (Any?) -> Unit,
        tertiaryCallback: (Any?) -> Unit,
        flags: Int,
    ) : this(3, list, source, onFirst, callback, sections, secondaryCallback, tertiaryCallback, onSecond, flags)

    /**
     * mode must be 0 or 1 here. The map's entries become the channel rows, and lookup is passed on
     * unchanged to every row.
     */
    constructor(
        map: Map<*, *>,
        state: H0_2,
        config: TimelineConfig,
        callback: (Any?) -> Unit,
        lookup: Map<*, *>,
        secondaryCallback: (Any?) -> Unit,
        tertiaryCallback: (Any?) -> Unit,
        slotRenderer: (Any?) -> Unit,
        flags: Int,
        mode: Int,
    ) : this(mode, map, state, config, callback, lookup, secondaryCallback, tertiaryCallback, slotRenderer, flags)

    @Suppress("UNCHECKED_CAST")
    fun content(scope: D.x_2) {
        when (mode) {
            1 -> {
                val list = X9.u_2.K0((data as Map<*, *>).entries)
                val d1 = ChannelIdSelector2.instance
                val h = provider as H_2
                val g = model as TimelineConfig
                val map = items as Map<*, *>
                val c = slotRenderer as (Any?) -> Unit
                val e1 = ChannelContentType.list
                val size = list.size
                // Keys come from ChannelIdSelector2, which reads the UserChannel id from each
                // entry's key, so a row's key follows its channel rather than its position.
                val keyLambda = ListIndexLambda(12, list, d1)
                val typeLambda = ListIndexLambda(13, list, e1)
                val n = EpgItemContent(list, h, g, callback, map, secondaryCallback, tertiaryCallback, c, flags, 1)
                val c1 = a0.c_2(-632812321, n, true)
                (scope as D.i_2).t(size, keyLambda, typeLambda, c1)
            }
            // Three calls on the scope follow in a fixed order. First come the map's keys with
            // DownloadSectionHeaders, then the download list with DownloadItemsContent, then one
            // slot built from slotRenderer. Storage is shared by headers and items.
            2 -> {
                val map = data as Map<*, *>
                val list = X9.u_2.K0(map.keys)
                val d1 = DownloadSectionKey.instance
                val y = provider as OfflineStorage
                val e1 = DownloadContentType.section
                val size = list.size
                val keyLambda = ListIndexLambda(18, list, d1)
                val typeLambda = ListIndexLambda(19, list, e1)
                val headers = DownloadSectionHeaders(list, map, y, callback, flags)
                val c1 = a0.c_2(-632812321, headers, true)
                val iScope = scope as D.i_2
                iScope.t(size, keyLambda, typeLambda, c1)
                // The download list is separate from the map keys above, so the two blocks have
                // their own sizes, keys and content types.
                val list1 = items as List<*>
                val d2 = DownloadItemKey.instance
                val viewModel = model as DownloadsViewModel
                val f2 = DownloadContentType.item
                val size1 = list1.size
                val itemKeyLambda = ListIndexLambda(20, list1, d2)
                val itemTypeLambda = ListIndexLambda(21, list1, f2)
                val downloads = DownloadItemsContent(list1, viewModel, y, secondaryCallback, flags, tertiaryCallback)
                iScope.t(size1, itemKeyLambda, itemTypeLambda, a0.c_2(-632812321, downloads, true))
                val e = slotRenderer as (Any?, Any?) -> Unit
                val footer = AnimatedItemContent(e, flags, 1)
                D.x_2.c(scope, a0.c_2(-939907029, footer, true))
            }
            else -> {
                // Unlike the other branches, keys and content types here come from
                // IndexedItemLambda and ListItemLambda rather than ListIndexLambda.
                val list = data as List<*>
                val d1 = ListItemKey.instance
                val n = items as ContentSections
                val k = provider as ConfigSource
                val e = model as (Any?, Any?) -> Unit
                val e1 = slotRenderer as (Any?, Any?) -> Unit
                val size = list.size
                val r = IndexedItemLambda(3, list, d1)
                val v = ListItemLambda(13, list)
                val n1 = EpgItemContent(list, n, k, callback, e, e1, secondaryCallback, tertiaryCallback, flags)
                val c = a0.c_2(-1091073711, n1, true)
                (scope as D.i_2).t(size, r, v, c)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            // Mode 0 only. It gets a grid scope, takes keys from ChannelIdSelector instead of
            // ChannelIdSelector2, and passes null as the third argument of s.
            0 -> {
                val scope = p1 as E.E_2
                val list = X9.u_2.K0((data as Map<*, *>).entries)
                val d = ChannelIdSelector.instance
                val m1 = provider as S_2
                val f1 = model as TimelineConfig
                val h1 = items as Map<*, *>
                val k = slotRenderer as (Any?) -> Unit
                val d1 = ChannelContentType.grid
                val size = list.size
                val keyLambda = ListIndexLambda(10, list, d)
                val typeLambda = ListIndexLambda(11, list, d1)
                val n = EpgItemContent(list, m1, f1, callback, h1, secondaryCallback, tertiaryCallback, k, flags, 0)
                val c = a0.c_2(699646206, n, true)
                (scope as E.l_2).s(size, keyLambda, null, typeLambda, c)
            }
            else -> content(p1 as D.x_2)
        }
    }
}
