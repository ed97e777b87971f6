/*
 * Draws list rows and sheet content for option and channel pickers from one captured item list and
 * one selection callback, with the integer kind choosing what to draw. invoke casts its two
 * untyped arguments. Kinds 0, 2 and 3 go to itemContent with an Int index, and kind 1 or any other
 * value goes to sheetContent with a Float offset. Both paths merge the caller's changed bits into
 * a local dirty value and may skip the body. They then remember click callbacks in the composer,
 * so these are rebuilt only when their inputs change.
 */
package app.ui.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.u0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ChannelCard
import app.ui.components.OptionRow
import kotlin.jvm.internal.Lambda
import listing.OptionListContent
import options.OptionItem
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel

/**
 * The fields are untyped because each kind reads them differently. items is a list for the row
 * kinds and kind 1 but a function otherwise, onSelect is cast to several callback shapes, and
 * count is either a value handed to OptionListContent or a set of changed bits.
 */
class ChannelListLambda(
    @JvmField val items: Any?,
    @JvmField val onSelect: Function<*>,
    @JvmField val count: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(4), (Any, Any, Composer, Int) -> Unit {

    /**
     * Draws the row at index of the item list, and scope is used only for change tracking. Kind 0
     * draws an OptionRow from an OptionItem, and every other kind draws a ChannelCard from a
     * UserChannel. An index past the list or an element of another type throws.
     */
    fun itemContent(scope: D.c_2, index: Int, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Skips when neither the scope nor the index changed.
                var dirty = flags
                // Bits 1 to 3 describe scope: when the caller left them 0 the composer is asked,
                // with 4 meaning changed and 2 unchanged. Bits 4 to 6 work the same way for index,
                // with 32 and 16.
                if ((flags and 6) == 0) {
                    dirty = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping needs the bits under 0x93 to equal 146: 2 and 16 for an unchanged scope
                // and index, bit 128 set and bit 0 clear. With flags 0 and nothing changed, dirty
                // is 18 and 18 and 0x93 is 18, so the body still runs.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val item = (items as List<*>)[index] as OptionItem
                val title = item.title
                val source = item.style as OptionStyle
                val style = OptionStyle(source.primary, source.secondary)
                val onOptionSelect = onSelect as (Any?) -> Unit
                val callbackChanged = composer.changed(onOptionSelect)
                var onOptionClick = composer.rememberedValue()
                // Composer.Empty means nothing is stored at this slot yet, as on first
                // composition. The wrapper is keyed only on the callback.
                if (callbackChanged || onOptionClick === Composer.Empty) {
                    onOptionClick = { value: Any? -> onOptionSelect(value) }
                    composer.updateRememberedValue(onOptionClick)
                }
                OptionRow(title, item.value, style, onOptionClick as (Any?) -> Unit, composer, 0)
            }
            2 -> {
                var dirty = flags
                if ((flags and 6) == 0) {
                    dirty = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val channel = (items as List<*>)[index] as UserChannel
                val iconUrlLarge = channel.iconUrlLarge
                val favorite = channel.isFavorite
                val onChannel = onSelect as (UserChannel) -> Unit
                // The click closure captures the channel, so it is keyed on both the callback and
                // the channel. Keying on the callback alone would keep passing the channel first
                // shown at this slot.
                val inputsChanged = composer.changed(onChannel) or composer.changed(channel)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    onClick = { onChannel(channel) }
                    composer.updateRememberedValue(onClick)
                }
                ChannelCard(
                    logoUrl = iconUrlLarge,
                    isHighlighted = favorite,
                    onClick = onClick as () -> Unit,
                    composer = composer,
                    changed = 0,
                )
            }
            else -> {
                // These steps repeat kind 2, so kind 3 and any other row kind render the same
                // channel card.
                var dirty = flags
                if ((flags and 6) == 0) {
                    dirty = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val channel = (items as List<*>)[index] as UserChannel
                val iconUrlLarge = channel.iconUrlLarge
                val favorite = channel.isFavorite
                val onChannel = onSelect as (UserChannel) -> Unit
                val inputsChanged = composer.changed(onChannel) or composer.changed(channel)
                var onClick = composer.rememberedValue()
                if (inputsChanged || onClick === Composer.Empty) {
                    onClick = { onChannel(channel) }
                    composer.updateRememberedValue(onClick)
                }
                ChannelCard(
                    logoUrl = iconUrlLarge,
                    isHighlighted = favorite,
                    onClick = onClick as () -> Unit,
                    composer = composer,
                    changed = 0,
                )
            }
        }
    }

    /**
     * Draws sheet content whose only tracked argument is offset; scope is never checked for
     * changes. Kind 1 lays out a padded, spaced option list, and any other kind hands items and
     * onSelect on as two plain actions together with offset.
     */
    fun sheetContent(scope: androidx.compose.foundation.layout.E_2, offset: Float, composer: Composer, flags: Int) {
        when (kind) {
            1 -> {
                var dirty = flags
                // Bits 4 to 6 hold offset's state, 32 for changed and 16 for unchanged. Skipping
                // needs the bits under 0x2d1 to be exactly 144: offset unchanged plus bit 128,
                // with bits 0, 6 and 9 clear.
                if ((flags and 0x70) == 0) {
                    dirty = flags or (if (composer.changed(offset)) 32 else 16)
                }
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val offsetChanged = composer.changed(offset as Any)
                var semanticsBlock = composer.rememberedValue()
                // The stored block depends on offset, so it is rebuilt only when offset differs
                // from the last value or no block is stored yet.
                if (offsetChanged || semanticsBlock === Composer.Empty) {
                    semanticsBlock = u0_2(8, offset)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val listModifier = I0.n_2.b(Modifier, false, semanticsBlock as (I0.x_2) -> Unit)
                val arrangement = Arrangement.spacedBy(8.dp)
                // The list is inset 24 dp at the sides and 16 dp at top and bottom, with 8 dp
                // between entries.
                val horizontalPadding = 24.dp
                val verticalPadding = 16.dp
                kotlin.jvm.internal.k_2.c(
                    listModifier,
                    null,
                    PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                    false,
                    arrangement,
                    null,
                    null,
                    false,
                    OptionListContent(count, items as List<*>, onSelect as (Any?) -> Unit),
                    composer,
                    24960,
                    234,
                )
            }
            else -> {
                var dirty = flags
                if ((dirty and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(offset)) 32 else 16)
                }
                if ((dirty and 0x2d1) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The last argument forms the callee's changed bits. count supplies bits 1 to 6,
                // and offset's bits 4 to 6 of dirty shift left by three into bits 7 to 9, so dirty
                // 32 gives 256.
                T6.b_2.h(
                    items as () -> Unit,
                    onSelect as () -> Unit,
                    offset,
                    composer,
                    ((dirty shl 3) and 0x380) or ((count and 0xe) or (count and 0x70)),
                )
            }
        }
    }

    /**
     * Unboxes value as an Int index for the row kinds and as a Float offset for the sheet kinds. A
     * value that is not a Number throws ClassCastException.
     */
    override fun invoke(scope: Any, value: Any, composer: Composer, flags: Int) {
        when (kind) {
            0 -> itemContent(scope as D.c_2, (value as Number).toInt(), composer, flags)
            1 -> sheetContent(scope as androidx.compose.foundation.layout.E_2, (value as Number).toFloat(), composer, flags)
            2 -> itemContent(scope as D.c_2, (value as Number).toInt(), composer, flags)
            3 -> itemContent(scope as D.c_2, (value as Number).toInt(), composer, flags)
            else -> sheetContent(scope as androidx.compose.foundation.layout.E_2, (value as Number).toFloat(), composer, flags)
        }
    }
}
