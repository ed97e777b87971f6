/*
 * Draws one item of a lazy grid or list: a channel row, a downloaded item poster or a generic list
 * item, chosen by the mode fixed at construction. The three public constructors pack their
 * arguments into the same generic fields, so what provider, config, lookup, extra and
 * secondaryCallback hold depends on mode and is recovered by casts when the item is drawn. invoke
 * handles mode 0 itself and passes every other mode to content. The item is read from items by
 * index, so index must lie within that list.
 */
package app.epg.ui

import A.H0_2
import D.H_2
import E.S_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.runtime.Composer
import downloadlist.DownloadItemAction
import downloadlist.DownloadItemEffect
import app.download.OfflineDataAndProgress
import java.io.File
import kotlin.jvm.internal.Lambda
import app.carousel.ListItem
import offline.DownloadsViewModel
import offline.OfflineStorage
import posters.PosterItem
import download.DownloadState
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import se.tv4.shared.businessrules.model.offline.OfflineData
import sections.ContentSections
import settings.ConfigSource
import timeline.TimelineConfig

/**
 * Item content for the lazy lists and grids; [mode] picks the renderer:
 * 0 -> channel row in a grid, 1 -> channel row in a list,
 * 2 -> downloaded item, else -> list item.
 */
class EpgItemContent private constructor(
    val mode: Int,
    val items: List<*>,
    val provider: Any?,
    val config: Any?,
    val callback: (Any?) -> Unit,
    val lookup: Any?,
    val label: (Any?) -> Unit,
    val secondaryCallback: Any?,
    val extra: Any?,
    val flags: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * For channel rows mode is 0 or 1, and state must then be the S_2 (mode 0) or H_2 (mode 1)
     * that the matching branch casts provider to.
     */
    constructor(
        list: List<*>,
        state: H0_2,
        config: TimelineConfig,
        callback: (Any?) -> Unit,
        map: Map<*, *>,
        label: (Any?) -> Unit,
        secondaryCallback: (Any?) -> Unit,
        extra: (Any?) -> Unit,
        flags: Int,
        mode: Int,
    ) : this(mode, list, state, config, callback, map, label, secondaryCallback, extra, flags)

    /**
     * Always mode 3. onSecond goes into lookup and onFirst into extra, and the else branch reads
     * them back in that order, so the renderer still gets onFirst before onSecond.
     */
    constructor(
        list: List<*>,
        sections: ContentSections,
        source: ConfigSource,
        callback: (Any?) -> Unit,
        onFirst: (Any?, Any?) -> Unit,
        onSecond: (Any?, Any?) -> Unit,
        label: (Any?) -> Unit,
        secondaryCallback: (Any?) -> Unit,
        flags: Int,
    ) : this(3, list, sections, source, callback, onSecond, label, secondaryCallback, onFirst, flags)

    /**
     * Always mode 2. sectionItems, sectionKey and sections land in secondaryCallback, extra and
     * lookup, and only the check after each poster reads them.
     */
    constructor(
        list: List<*>,
        viewModel: DownloadsViewModel,
        storage: OfflineStorage,
        callback: (Any?) -> Unit,
        flags: Int,
        label: (Any?) -> Unit,
        sectionItems: List<*>,
        sectionKey: String,
        sections: Map<*, *>,
    ) : this(2, list, viewModel, storage, callback, sections, label, sectionItems, sectionKey, flags)

    @Suppress("UNCHECKED_CAST")
    fun content(scope: D.c_2, index: Int, composer: Composer, changed: Int) {
        // Skip when neither the scope nor the index changed
        var dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(index)) 32 else 16)
        // Skipping needs bit 0x80 already set in changed, plus the unchanged answers 2 and 16 for
        // scope and index. For example, changed 0 with nothing changed gives dirty 18, and 18 and
        // 0x93 is 18, not 146, so the item is drawn.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (mode) {
            1 -> {
                val entry = items[index] as Map.Entry<*, *>
                val key = entry.key as UserChannel
                val value = entry.value as List<*>
                val a1 = (provider as H_2).i.a()
                val g = config as TimelineConfig
                val h = lookup as Map<*, *>
                val j = secondaryCallback as (Any?) -> Unit
                val k = extra as (Any?) -> Unit
                val l = flags
                val i6 = l shl 3
                val i7 = l shl 9
                // Flag groups are moved for the row. Bits 0x380 and 0x1c00 of flags land at 0x1c00
                // and 0xe000, bits 0xe000 and 0x70000 move up by nine, 0x380000 stays put, and
                // 0x40200 is always set.
                EpgChannelRow(
                    key, a1, value, g, callback, h, label, j, k, null, composer,
                    (i6 and 0xe000) or ((i6 and 0x1c00) or 0x40200) or (0x380000 and l) or
                        (0x1c00000 and i7) or (i7 and 0xe000000),
                    512,
                )
            }
            2 -> {
                val n1 = items[index] as OfflineDataAndProgress
                val viewModel = provider as DownloadsViewModel
                // The call with DownloadItemEffect comes before the download state check, so it
                // happens for every item, even one that then draws nothing else.
                androidx.compose.runtime.t_2.c(n1.offlineData.mediaId, DownloadItemEffect(viewModel, n1, null), composer)
                val offlineData: OfflineData = n1.offlineData
                val j = viewModel.downloadStates.get(offlineData.mediaId) as DownloadState?
                if (j != null) {
                    val modifier = e0.o_2.b
                    val itemModifier = D.c_2.a(scope)
                    val file: File = (config as OfflineStorage).fileFor(offlineData.mediaId, 2)
                    val g = callback
                    val firstChanged = composer.changed(g) or composer.changed(n1)
                    // The action is cached in the composer's remembered slot and rebuilt only when
                    // callback or the item changes, so recompositions hand PosterItem the same
                    // instance. Tag 0 pairs callback with the item, and tag 1 below does the same
                    // for label.
                    var a = composer.rememberedValue()
                    if (firstChanged || a == Composer.Empty) {
                        a = DownloadItemAction(g, n1, 0)
                        composer.updateRememberedValue(a)
                    }
                    val i6 = label
                    val secondChanged = composer.changed(i6) or composer.changed(n1)
                    var o2 = composer.rememberedValue()
                    if (secondChanged || o2 == Composer.Empty) {
                        o2 = DownloadItemAction(i6, n1, 1)
                        composer.updateRememberedValue(o2)
                    }
                    PosterItem(itemModifier, n1, file, j, a as () -> Unit, o2 as () -> Unit, composer, 512, 0)
                    // The trailing call built from modifier with 16 runs only when this item
                    // equals s0 of sectionItems and sectionKey differs from r0 of the section
                    // map's keys.
                    if (n1 == X9.u_2.s0(secondaryCallback as List<*>) &&
                        (extra as String) != X9.u_2.r0((lookup as Map<*, *>).keys)
                    ) {
                        androidx.compose.foundation.layout.b_2.e(G0_2.d(modifier, 16), composer)
                    }
                }
            }
            else -> {
                val d = items[index] as ListItem
                val n1 = provider as ContentSections
                val k = config as ConfigSource
                val e = extra as (Any?, Any?) -> Unit
                val e1 = lookup as (Any?, Any?) -> Unit
                val c1 = secondaryCallback as (Any?) -> Unit
                val l = flags
                val i6 = l shr 6
                // Here flag groups move down. 0x70000 goes to 0x1c00, 0x380000 to 0x70000,
                // 0x1c00000 to 0xe000, 0xe000000 to 0x380000 and 0x70000000 to 0x1c00000, with
                // 0x248 always set.
                com.bumptech.glide.d_2.v(
                    d, n1, k, callback, e, e1, label, c1, composer,
                    (0x380000 and i6) or
                        ((0xe000 and (l shr 9)) or ((i6 and 0x1c00) or 0x248) or ((l shr 3) and 0x70000)) or
                        (i6 and 0x1c00000),
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (mode) {
            0 -> {
                val q = p1 as E.q_2
                val intValue = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // Skip when neither the scope nor the index changed
                var dirty = if ((changed and 6) == 0) (if (composer.changed(q)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(intValue)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val entry = items[intValue] as Map.Entry<*, *>
                val key = entry.key as UserChannel
                val value = entry.value as List<*>
                val a1 = (provider as S_2).f.a()
                val f = config as TimelineConfig
                val h = lookup as Map<*, *>
                val j = secondaryCallback as (Any?) -> Unit
                val k = extra as (Any?) -> Unit
                val l = flags
                val i1 = l shr 3
                val i2 = l shl 3
                val i3 = label
                // Mode 0 takes different flag groups than mode 1. 0x70000 and 0xe000 shift down by
                // three to 0xe000 and 0x1c00, 0xe000000 shifts down by six to 0x380000, and
                // 0x380000 and 0x1c00000 shift up by three.
                EpgChannelRow(
                    key, a1, value, f, callback, h, i3, j, k, null, composer,
                    (i1 and 0xe000) or ((i1 and 0x1c00) or 0x40200) or (0x380000 and (l shr 6)) or
                        (0x1c00000 and i2) or (i2 and 0xe000000),
                    512,
                )
            }
            else -> content(p1 as D.c_2, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        }
    }
}
