/*
 * Renders one page of a showcase pager. It picks the header for the page, sets that header's
 * trackingPageName to the title, and composes a ShowcaseFrame made focusable and clickable through
 * one remembered interaction source. A click runs a kind 0 NavigationAction for that item. The
 * captured callbacks pass through to the frame unchanged.
 */
package app.showcase

import androidx.compose.foundation.pager.PagerScope
import app.carousel.CarouselShowcaseViewPager
import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import app.carousel.ShowCaseListItem
import app.config.ConfigSource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.ui.components.callComposable

class HorizontalPagerComposable constructor(panel: CarouselShowcaseViewPager, pageCount: Int, title: String, onSelect: (Any?) -> Any?, callbacks: ConfigSource, onFirst: (Any?, Any?) -> Any?, onSecond: (Any?, Any?) -> Any?, flags: Int) : Lambda<Unit>(4), (PagerScope, Int, Composer, Int) -> Unit {
    val panel: CarouselShowcaseViewPager
    /**
     * This is the divisor for the page index: with pageCount 3 and page 7, header 7 % 3 = 1 is
     * shown. A value of 0 with non-null headers makes the modulo throw ArithmeticException.
     */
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

    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // When headers is null, or the element at the wrapped index is null, nothing is composed
        // for this page.
        val show = panel.headers

        // The pager repeats its pages, so the page index wraps around the number of headers
        val panelItem = show?.get(page % pageCount) as ShowCaseListItem?

        panelItem?.trackingPageName = title

        if (panelItem != null) {
            // The interaction source is created on the first composition and stored in the
            // composer's remembered slot. Later recompositions of this page reuse the same
            // instance.
            val remembered = composer.rememberedValue()
            val interactionSource = (if (remembered === Composer.Empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else remembered) as MutableInteractionSource
            val onSelect = onSelect
            // Focus and click share one interaction source. The null indication means clickable
            // draws no press indication of its own.
            val modifier = Modifier.focusable(interactionSource = interactionSource)
                .clickable(interactionSource, null, onClick = NavigationAction(panelItem, onSelect, 0))

            val frame: @Composable () -> Unit = {
            ShowcaseFrame(
                panelItem,
                onSelect,
                callbacks,
                onFirst,
                onSecond,
                interactionSource,
                modifier,
            )
            }
            // The frame composes in the pager's page group, with no changed flags of its own.
            callComposable(composer, 0, frame)
        }
    }
}
