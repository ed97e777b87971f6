/*
 * Captures the arguments of one of two showcase composables and replays them when Compose invokes
 * it with a Composer. Which composable it calls depends on the kind set by each constructor. The
 * two shapes share fields, so target, panel, style, flags and flags2 hold different types and
 * roles depending on kind. renderContent casts them back before making the call.
 */
package app.showcase

import F.M_2
import app.carousel.CarouselShowcaseViewPager
import app.carousel.ShowCaseListItem
import app.config.ConfigSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Composable lambda that renders either the showcase content (kind 0) or a single showcase frame.
 */
class DeferredRenderComposable : Lambda<Unit>, (Composer, Int) -> Unit {

    /**
     * Only the constructors set this: the M_2 constructor sets 0 and the ShowCaseListItem
     * constructor sets 1. renderContent treats every value other than 0 like 1.
     */
    val kind: Int
    val onSelect: (Any?) -> Any?
    val callbacks: ConfigSource
    val onFirst: (Any?, Any?) -> Any?
    val onSecond: (Any?, Any?) -> Any?
    val flags: Int
    val flags2: Int
    /**
     * With kind 0, target is the M_2, panel the CarouselShowcaseViewPager and style the String.
     * With kind 1, target is the ShowCaseListItem, panel the MutableInteractionSource and style
     * the Modifier.
     */
    val target: Any?
    val panel: Any?
    val style: Any?

    constructor(m: M_2, flags: Int, panel: CarouselShowcaseViewPager, style: String, onSelect: (Any?) -> Any?, callbacks: ConfigSource, onFirst: (Any?, Any?) -> Any?, onSecond: (Any?, Any?) -> Any?, flags2: Int) : super(2) {

        this.kind = 0

        this.target = m

        this.flags = flags

        this.panel = panel

        this.style = style

        this.onSelect = onSelect

        this.callbacks = callbacks

        this.onFirst = onFirst

        this.onSecond = onSecond

        this.flags2 = flags2
    }

    constructor(item: ShowCaseListItem, onSelect: (Any?) -> Any?, callbacks: ConfigSource, onFirst: (Any?, Any?) -> Any?, onSecond: (Any?, Any?) -> Any?, interactionSource: MutableInteractionSource, modifier: Modifier, flags: Int, flags2: Int) : super(2) {

        this.kind = 1

        this.target = item

        this.onSelect = onSelect

        this.callbacks = callbacks

        this.onFirst = onFirst

        this.onSecond = onSecond

        this.panel = interactionSource

        this.style = modifier

        this.flags = flags

        this.flags2 = flags2
    }

    /**
     * The changed argument is not read, and the captured flags decide the mask. For kind 0, flags
     * passes as a plain argument and flags2, with its lowest bit set, becomes the changed mask.
     * For kind 1 the roles swap: flags becomes the changed mask and flags2 passes unchanged as the
     * last argument. Setting the lowest bit marks the call as forced, so it is not skipped.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                ShowcaseContent(
                    this.target as M_2,
                    this.flags,
                    this.panel as CarouselShowcaseViewPager,
                    this.style as String,
                    this.onSelect,
                    this.callbacks,
                    this.onFirst,
                    this.onSecond,
                    composer,
                    updateChangedFlags(this.flags2 or 1)
                )
            }
            else -> {
                ShowcaseFrame(
                    this.target as ShowCaseListItem,
                    this.onSelect,
                    this.callbacks,
                    this.onFirst,
                    this.onSecond,
                    this.panel as MutableInteractionSource,
                    this.style as Modifier,
                    composer,
                    updateChangedFlags(this.flags or 1),
                    this.flags2
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (this.kind) {
            0 -> renderContent(p1, p2)
            else -> renderContent(p1, p2)
        }
    }
}
