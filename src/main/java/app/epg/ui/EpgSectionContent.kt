/*
 * Replays a call to EpgChannelSections with the arguments captured at construction. Only the
 * composer is taken from the two invoke parameters, and the second parameter is ignored.
 */
package app.epg.ui

import androidx.compose.runtime.Composer
import channels.EpgChannelSections
import kotlin.jvm.internal.Lambda
import timeline.TimelineConfig

/**
 * Recomposition entry that calls [EpgChannelSections] with the captured arguments.
 */
class EpgSectionContent(
    val map: Map<*, *>,
    val startIndex: Int,
    val endIndex: Int,
    val headers: Map<*, *>,
    val state: TimelineConfig,
    val onItemClick: (Any?) -> Unit,
    val onTitleClick: (Any?) -> Unit,
    val onFocusChange: (Any?) -> Unit,
    val onSelect: (Any?) -> Unit,
    val theme: e0.r_2,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // changedFlags gets its lowest bit set before going through t_2.o, while defaultFlags is
        // handed on unchanged.
        val o2 = androidx.compose.runtime.t_2.o(changedFlags or 1)
        EpgChannelSections(
            map, startIndex, endIndex, headers, state, onItemClick, onTitleClick,
            onFocusChange, onSelect, theme, composer, o2, defaultFlags,
        )
    }
}
