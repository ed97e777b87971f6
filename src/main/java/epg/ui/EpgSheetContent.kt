/*
 * Renders one of seven small composable bodies, chosen by caseIndex. The seven are a details
 * header, a recording action, the program sheet inside a padded box, a conditional top-bar icon
 * button, an image sized by aspect ratio, a clickable poster card with title and subtitle, and a
 * row of filter chips. The three captured values are stored as Any? and each case casts them to
 * its own types, so whoever builds an instance must pair the index with matching values or a cast
 * throws. Every case reads its arguments as receiver, composer and change mask, and first checks
 * whether it may skip.
 */
package epg.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.media.util.AspectRatio
import app.ui.alert.ButtonStyle
import app.ui2.AppTheme
import cards.CardLambda
import chips.ChipClickLambda
import clicks.ClickLambda
import filters.FilterOption
import header.DetailsHeader
import items.ContentItem
import java.io.File
import kotlin.jvm.internal.Lambda
import npvr.MediaNpvrAction
import posters.PosterItem
import recording.NpvrActions
import se.tv4.shared.mobile.epg.compose.programbottomsheet.EpgProgramBottomSheetActivity
import sheet.EpgSheetContentState
import sheet.ProgramSheetContent
import sheet.SheetActionLambda
import toggles.ToggleStateLambda
import topbar.TopBarSingletons
import widgets.RemoteImage
import widgets.SelectableChip
import widgets.dpToPx

class EpgSheetContent(
    val `$trigger`: Any?,
    val `$relativeTime`: Any?,
    val `$liveButtonActionProvider`: Any?,
    val caseIndex: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            0 -> {
                val `$receiver` = p1 as LazyItemScope
                val `$composer` = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller's mask shows no argument change and the composer is skipping,
                // the whole group is skipped and the previous output stays on screen.
                if ((changed and 0x51) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                // If $trigger is not a ContentItem, the cast throws. Otherwise the header gets
                // that item's asset together with the file and the list state.
                DetailsHeader((`$trigger` as ContentItem).asset, `$relativeTime` as File, `$liveButtonActionProvider` as LazyListState, `$composer`, 64)
            }
            1 -> {
                val `$receiver` = p1 as ButtonStyle
                val `$composer` = p2 as Composer
                var changed = (p3 as Number).toInt()
                // Zero in bits 1 to 3 means the caller did not know whether the receiver changed,
                // so the composer compares it itself. The value 4 marks it changed and 2 marks it
                // unchanged.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (`$composer`.changed(`$receiver`)) 4 else 2)
                }
                // With the receiver marked unchanged (2) and bit 4 set by the caller, the mask
                // result is 18, so a skipping composer keeps the last output. A 4 from the step
                // above leaves 16 after masking and forces a redraw.
                if ((changed and 0x5b) == 18 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                val `$state` = `$trigger` as EpgSheetContentState
                // A missing media or media id becomes an empty string, so the action still renders
                // with an empty id.
                val mediaId = `$state`.media?.mediaId.orEmpty()
                val npvrAction = `$relativeTime` as NpvrActions
                // Shifting left by 6 and masking with 0x380 moves the receiver's bits 1 to 3 into
                // bits 7 to 9, which is the slot of the third argument. For example, 4 becomes
                // 256, telling MediaNpvrAction that its style argument changed.
                MediaNpvrAction(mediaId, npvrAction, `$receiver`, null, null, `$liveButtonActionProvider` as String?, `$composer`, (changed shl 6) and 0x380, 24)
            }
            2 -> {
                val it = p1 as PaddingValues
                val `$composer` = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (`$composer`.changed(it)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                // The padding handed in by the enclosing layout goes onto the box node, so the
                // sheet content is laid out inside it.
                val paddedModifier = Modifier.padding(it)
                val programs = `$trigger` as State<List<*>>
                val sheetState = `$relativeTime` as State<EpgSheetContentState>
                val activity = `$liveButtonActionProvider` as EpgProgramBottomSheetActivity
                // Box layout node filling the padded area
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.d, false)
                val compositeKeyHash = `$composer`.compoundKeyHash
                val localMap = `$composer`.currentCompositionLocalMap
                val materialized = materializeModifier(`$composer`, paddedModifier)
                val factory = ComposeUiNode.Constructor
                if (`$composer`.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Node emission must keep this order: start a reusable node, create or reuse it,
                // set its measure policy, locals, key hash and modifier, compose the children,
                // then call endNode. Dropping any of these unbalances the composer.
                `$composer`.startReusableNode()
                // On first insertion a new node is built from the factory. On recomposition the
                // existing node is reused.
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.useNode()
                }
                Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered hash differs,
                // so a recomposition with an unchanged hash skips this node update.
                if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
                    `$composer`.updateRememberedValue(compositeKeyHash)
                    `$composer`.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(`$composer`).set(materialized, ComposeUiNode.SetModifier)
                // Every field comes from a read of sheetState.value, so a change to that state
                // recomposes this body. The program list is read from its own state.
                ProgramSheetContent(
                    sheetState.value.program,
                    sheetState.value.media,
                    sheetState.value.channel,
                    sheetState.value.details,
                    sheetState.value.actions,
                    sheetState.value.recording,
                    SheetActionLambda(activity, 2),
                    programs.value,
                    null,
                    `$composer`,
                    16777216,
                    256
                )
                // Closes the box node opened above, so ProgramSheetContent, composed before this
                // call, becomes the box's child.
                `$composer`.endNode()
            }
            3 -> {
                val scope = p1 as RowScope
                val `$composer` = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                // Action button, shown only while the flag is set and the list has entries
                if ((`$relativeTime` as MutableState<Boolean>).value && !(`$liveButtonActionProvider` as State<List<*>>).value.isEmpty()) {
                    val state = `$trigger` as MutableState<*>
                    val stateChanged = `$composer`.changed(state)
                    // The click handler is cached in the composition. It is rebuilt only when the
                    // state object differs or nothing has been stored yet (Composer.Empty), so
                    // IconButton keeps the same handler across recompositions.
                    var onClick = `$composer`.rememberedValue()
                    if (stateChanged || onClick == Composer.Empty) {
                        onClick = ToggleStateLambda(state, 8)
                        `$composer`.updateRememberedValue(onClick)
                    }
                    IconButton(onClick as () -> Unit, null, false, null, TopBarSingletons.actionIcon, `$composer`, 24576, 14)
                }
            }
            4 -> {
                val scope = p1 as BoxWithConstraintsScope
                val `$composer` = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) changed or (if (`$composer`.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                val seasonId = `$trigger` as String?
                val width = scope.b()
                val aspectRatio = `$relativeTime` as AspectRatio
                // Height follows the aspect ratio of the available width
                val heightPx = dpToPx(scope.b(), `$composer`) / aspectRatio.ratio
                // The density read is wrapped in a replaceable group that must close before
                // RemoteImage. The pixel height becomes Dp by dividing by density: if dpToPx
                // yields 1080 and the ratio is 1.5, heightPx is 720, which at density 3 gives 240
                // dp.
                `$composer`.startReplaceableGroup(-303338779)
                val density = `$composer`.consume(LocalDensity) as Density
                val height = with(density) { heightPx.toDp() }
                `$composer`.endReplaceableGroup()
                RemoteImage(
                    seasonId,
                    Dp(width),
                    height,
                    null,
                    null,
                    null,
                    `$liveButtonActionProvider` as A0.o_2,
                    G0_2.c(Modifier, 1.0f),
                    null,
                    `$composer`,
                    12582912,
                    312
                )
            }
            5 -> {
                val `$receiver` = p1 as BoxScope
                val `$composer` = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                    return
                }
                val indication = O.X1_2.b(false, AppTheme.colors(`$composer`).secondaryText, 3)
                val item = `$relativeTime` as PosterItem
                // The interaction source comes from $trigger, so press state is shared with
                // whoever holds the same source. The click handler captures the poster item and
                // the callback from $liveButtonActionProvider.
                val clickModifier = Modifier.clickable(
                    interactionSource = `$trigger` as MutableInteractionSource,
                    indication = indication,
                    onClick = ClickLambda(23, item, `$liveButtonActionProvider` as Function1<*, *>)
                )
                // Column layout node holding the poster and its texts
                val measurePolicy = columnMeasurePolicy(Arrangement.c, Alignment.o, `$composer`, 0)
                val compositeKeyHash = `$composer`.compoundKeyHash
                val localMap = `$composer`.currentCompositionLocalMap
                // The click modifier sits on the column node, so the poster area and both texts
                // form one click target.
                val materialized = materializeModifier(`$composer`, clickModifier)
                val factory = ComposeUiNode.Constructor
                if (`$composer`.applier !is Applier<*>) {
                    invalidApplier()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.useNode()
                }
                Updater<ComposeUiNode>(`$composer`).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(`$composer`).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
                    `$composer`.updateRememberedValue(compositeKeyHash)
                    `$composer`.apply(compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(`$composer`).set(materialized, ComposeUiNode.SetModifier)
                // The poster area is composed first, inside a BoxWithConstraints whose content
                // receives the measured constraints of the column.
                BoxWithConstraints(null, null, false, composableLambda(`$composer`, 1554889007, true, CardLambda(19, item)), `$composer`, 3072, 7)
                val title = item.title
                // A null title still emits a Text with an empty string, so that row still occupies
                // its padding.
                val titleText = title ?: ""
                val titleStyle = AppTheme.typography(`$composer`).titleStyle
                val titleColor = AppTheme.colors(`$composer`).primaryText
                val spacing = 12.dp
                Text(
                    titleText, Modifier.padding(start = spacing, top = spacing, end = spacing), titleColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, `$composer`, 0, 0, 65528
                )
                val subtitle = item.subtitle
                val subtitleText = subtitle ?: ""
                val subtitleStyle = AppTheme.typography(`$composer`).bodyStyle
                val subtitleColor = AppTheme.colors(`$composer`).secondaryText
                // A top padding of 2 dp keeps the subtitle close under the title, which has no
                // bottom padding. The 12 dp bottom padding closes the card.
                Text(
                    subtitleText, Modifier.padding(spacing, 2.dp, spacing, spacing), subtitleColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, `$composer`, 0, 0, 65528
                )
                // Ends the column node after its three children: the poster box, the title and the
                // subtitle.
                `$composer`.endNode()
            }
            else -> {
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A null list renders no chips, and an empty list renders none either.
                val options = `$trigger` as List<FilterOption>?
                if (options != null) {
                    val selectedId = `$relativeTime` as String?
                    val onSelect = `$liveButtonActionProvider` as Function1<*, *>
                    for (option in options) {
                        // A chip is selected when its id equals selectedId, so duplicate ids
                        // select several chips at once. Each click handler captures its own option
                        // together with the shared onSelect callback.
                        SelectableChip(option.label, null, 96, option.id == selectedId, false, false, ChipClickLambda(onSelect, option, 1), null, composer, 384, 178)
                    }
                }
            }
        }
    }
}
