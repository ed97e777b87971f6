package app.showcase

import F.E_2
import app.carousel.CarouselShowcaseViewPager
import app.compose.InteractionSourceFactory
import app.config.ConfigSource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class HorizontalPagerComposable constructor(panel: CarouselShowcaseViewPager, pageCount: Int, title: String, onSelect: (Any?) -> Any?, callbacks: ConfigSource, onFirst: (Any?, Any?) -> Any?, onSecond: (Any?, Any?) -> Any?, flags: Int) : Lambda<Unit>(4), (E_2, Int, Composer, Int) -> Unit {
    val panel: CarouselShowcaseViewPager
    val pageCount: Int
    val title: String
    val onSelect: (Any?) -> Any?
    val callbacks: ConfigSource
    val onFirst: (Any?, Any?) -> Any?
    val onSecond: (Any?, Any?) -> Any?
    val flags: Int

    init {
        this.panel = panel
        this.pageCount = pageCount
        this.title = title
        this.onSelect = onSelect
        this.callbacks = callbacks
        this.onFirst = onFirst
        this.onSecond = onSecond
        this.flags = flags
    }

    override fun invoke(pagerScope: E_2, page: Int, composer: Composer, changed: Int) {
        // pageCount must not exceed the number of headers, or get throws. A zero pageCount throws
        // ArithmeticException. Null headers skip rendering.
        val show = panel.headers

        // The pager repeats its pages, so the page index wraps around the number of headers
        val panelItem = show?.get(page % pageCount)

        // Tags the item with the pager title before it is rendered.
        panelItem?.trackingPageName = title

        if (panelItem != null) {
            // The interaction source is kept across recompositions; Composer.Empty means nothing
            // is stored yet.
            val remembered = composer.rememberedValue()
            val interactionSource = (if (remembered === Composer.Empty) InteractionSourceFactory.create(composer) else remembered) as MutableInteractionSource
            val onSelect = onSelect
            val modifier = androidx.compose.foundation.c_2.b(Modifier, interactionSource, 1)
                .clickable(interactionSource, null, onClick = NavigationAction(panelItem, onSelect, 0))
            // Bits of flags shifted right by 9 are combined with a fixed mask to form
            // ShowcaseFrame's changed flags.
            val shiftedFlags = flags shr 9

            ShowcaseFrame(
                panelItem,
                onSelect,
                callbacks,
                onFirst,
                onSecond,
                interactionSource,
                modifier,
                composer,
                (shiftedFlags and 0x70) or 0x30208 or (shiftedFlags and 0x1c00) or (shiftedFlags and 0xe000),
                0
            )
        }
    }
}
