/*
 * Draws a ChannelList of the stored items for one lazy-list slot, passing along the season id,
 * click handler, modifier and background colour.
 */
package app.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.Season
import app.ui.UiHelpers
import kotlin.jvm.internal.Lambda

class ItemListContent(
    val state: Season,
    val items: List<Any?>,
    val onItemClick: Function1<Any?, Any?>,
    val modifier: Modifier,
    val backgroundColor: Long,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        p1 as LazyItemScope
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // This is the same skip test as in the other item lambdas: flags 16 masked with 81 stays
        // 16, so drawing is skipped if the composer is skipping.
        if (flags and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            UiHelpers.ChannelList(
                this.items,
                this.state.id,
                this.onItemClick,
                this.modifier,
                this.backgroundColor,
                composer,
                8,
                0,
            )
        }
        return Unit
    }
}
