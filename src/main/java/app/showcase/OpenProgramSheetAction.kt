/*
 * Opens the program sheet for a PlayerItem. It reports the interaction, builds a ContentRef when
 * the item has a contentId, and passes a TvProgramSheet destination to onOpen.
 */
package app.showcase

import app.carousel.PlayerItem
import app.model.ContentRef
import kotlin.jvm.internal.Lambda
import se.tv4.shared.mobile.constant.NavigationDestination
import tracking.AssetTracker

class OpenProgramSheetAction constructor(program: PlayerItem, onOpen: (Any?) -> Any?) : Lambda<Unit>(0), () -> Unit {

    val program: PlayerItem
    val onOpen: (Any?) -> Any?

    init {
        this.program = program
        this.onOpen = onOpen
    }

    override fun invoke() {
        val program = program
        // Reporting happens first, so tracking fires even for items without a contentId, which
        // open nothing.
        AssetTracker.reportAssetInteraction(program.trackingData)
        var link: ContentRef? = null
        val contentId = program.contentId
        if (contentId != null) {
            // A null title becomes an empty string and a null position becomes 0L.
            link = ContentRef(
                contentId, program.title ?: "", program.subtitle, program.position
                    ?: 0L, program.playerData, false
            )
        }
        if (link != null) {
            onOpen.invoke(NavigationDestination.TvProgramSheet(link))
        }
    }
}
