/*
 * Implements a two-argument composable lambda that renders one composable chosen by kind, with
 * receiver as its only input. invoke unboxes the composer and the flags and hands them to
 * renderContent. Most kinds pass changed with its low bit set through t_2.o as the child's flags.
 * Kinds 3 and 10 instead use changed as an absolute item index into lazy list or grid intervals,
 * and they may skip rendering based on the incoming flags.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.platform.ComposeView
import app.button.ButtonContent
import app.capability.Capability
import app.carousel.PlayerItem
import app.carousel.ShowCaseListItem
import app.components.CommonComponents
import app.detail.state.ContentWarningUIState
import app.grid.GridItemDef
import app.grid.GridItems
import lazy.LazyItemProvider
import lazy.LazyListItemDef
import app.lazylist.ListItemScope
import app.model.Announcement
import app.modifier.ComposeModifier
import app.network2.StateFactory
import app.popup.BannerView
import app.popup.HeaderView
import app.recording.Availability
import app.refresh.RefreshContainer
import app.refresh.state.SwipeRefreshState
import R.SheetTemplate
import app.showcase.ShowcaseComposables
import app.toolbar.Toolbar2
import app.ui.CapabilityComponents
import kotlin.jvm.internal.Lambda
import se.tv4.shared.mobile.base.view.ErrorView
import se.tv4.shared.mobile.epg.compose.channelsbottomsheet.EpgChannelsBottomSheetActivity
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity

// Composable lambda that dispatches on [kind]. For kinds 3 and 10, [changed] is the item index;
// for all other kinds it carries the changed flags forwarded to the target.
class ComposableLambda(
    val receiver: Any?,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    fun renderContent(composer: Composer, flags: Int) {
        // The low bit is forced on before forwarding, so a changed of 4 is forwarded as 5 and a
        // changed of 5 stays 5.
        val changedLocal = changed or 1
        when (kind) {
            0 -> (receiver as SheetContent).Content(composer, t_2.o(changedLocal))

            1 -> androidx.compose.foundation.layout.t_2.a(receiver as ComposeModifier, composer, t_2.o(changedLocal))

            2 -> androidx.compose.foundation.lazy.layout.r_2.f(receiver as Function3<*, *, *, *>, composer, t_2.o(changedLocal))

            3 -> {
                // When the low two bits of flags equal 2 and B() on the composer returns true,
                // only Q() is called and the item is not rendered. For example, flags 6 matches
                // this test, while flags 3 renders.
                if ((flags and 0x3) == 0x2 && (composer as r_2).B()) {
                    composer.Q()
                } else {
                    val provider = receiver as LazyItemProvider
                    // Looks up the interval that holds the absolute index and subtracts result.a
                    // to get the item's position within it. For example, if result.a is 5 and
                    // changed is 7, the item is invoked with local index 2.
                    val result = provider.data.intervals().d(changed)
                    val localIndex = changed - result.a
                    (result.c as LazyListItemDef).item.invoke(ListItemScope.INSTANCE, localIndex, composer, 0)
                }
            }

            4 -> StateFactory.Render(receiver as ButtonContent, composer, t_2.o(changedLocal))

            5 -> (receiver as SheetTemplate).Content(composer, t_2.o(changedLocal))

            6 -> (receiver as ComposeView).Content(composer, t_2.o(changedLocal))

            7 -> (receiver as BannerView).Content(composer, t_2.o(changedLocal))

            8 -> (receiver as HeaderView).Content(composer, t_2.o(changedLocal))

            9 -> RefreshContainer.Render(receiver as SwipeRefreshState, composer, t_2.o(changedLocal))

            10 -> {
                // Uses a 0xB mask rather than kind 3's 0x3, so bit 3 must also be clear to skip.
                // For example, flags 2 skips when B() is true, but flags 10 (0b1010) masks to 0xA
                // and always renders.
                if ((flags and 0xB) == 0x2 && (composer as r_2).B()) {
                    composer.Q()
                } else {
                    val items = receiver as GridItems
                    // Same index translation as kind 3, but against the grid's intervals, and the
                    // item receives items.scope instead of ListItemScope.INSTANCE.
                    val result = items.content.intervals.d(changed)
                    val localIndex = changed - result.a
                    (result.c as GridItemDef).item.invoke(items.scope, localIndex, composer, 0)
                }
            }

            11 -> (receiver as Toolbar2).Content(composer, t_2.o(changedLocal))

            12 -> CapabilityComponents.IconLabel(receiver as Capability, composer, t_2.o(changedLocal))
            13 -> (receiver as ErrorView).Content(composer, t_2.o(changedLocal))
            14 -> CommonComponents.DownloadStatusLabel(receiver as Announcement, composer, t_2.o(changedLocal))
            15 -> CommonComponents.SectionHeader(receiver as Availability, composer, t_2.o(changedLocal))
            16 -> CommonComponents.MetadataLabel(receiver as ContentWarningUIState, composer, t_2.o(changedLocal))
            17 -> (receiver as EpgChannelsBottomSheetActivity).Content(composer, t_2.o(changedLocal))
            18 -> (receiver as EpgProgramBottomSheetActivity).Content(composer, t_2.o(changedLocal))
            // Any kind above 19 or below 0 falls through to the else branch and is rendered as a
            // ShowcaseHeader.
            19 -> CommonComponents.ChannelTitle(receiver as PlayerItem, composer, t_2.o(changedLocal))
            else -> ShowcaseComposables.ShowcaseHeader(receiver as ShowCaseListItem, composer, t_2.o(changedLocal))
        }
    }

    /**
     * p1 must be a Composer and p2 a Number. The Number is truncated to Int and becomes
     * renderContent's flags, separate from the changed value captured at construction.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        renderContent(p1 as Composer, (p2 as Number).toInt())
    }
}
