/*
 * Stores the arguments for one of two composables and calls it on invoke. The first constructor
 * sets variant 0 and leads to renderSwitch; the second sets variant 1 and leads to showChannelRow.
 * Both share one field set, so value, firstSlot and secondSlot are typed Any? and cast back in
 * render according to variant. The incoming $changed is ignored; the stored changed gets bit 0
 * set, and changed1 passes through as given.
 */
package app.ui.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.channels.showChannelRow

internal class SwitchableLambda : (Composer, Int) -> Unit {
    /**
     * Set only by whichever constructor ran; render treats every value other than 0 as the
     * channel-row case.
     */
    private val variant: Int
    private val label: String
    private val modifier: Modifier
    private val enabled: Boolean
    private val selected: Boolean
    private val onClick: () -> Unit
    private val changed: Int
    private val changed1: Int
    /**
     * Holds the Int? argument in variant 0 and the text String in variant 1.
     */
    private val value: Any?
    private val firstSlot: Any?
    private val secondSlot: Any?

    constructor(
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        selected: Boolean,
        label: String,
        value: Int?,
        slot: ButtonVariant,
        extra: Arrangement.Horizontal,
        changed: Int,
        changed1: Int,
    ) {
        // Invariant for variant 0: value is an Int? or null, firstSlot is a ButtonVariant and
        // secondSlot is an Arrangement.Horizontal, matching the casts in render.
        variant = 0
        this.onClick = onClick
        this.modifier = modifier
        this.enabled = enabled
        this.selected = selected
        this.label = label
        this.value = value
        firstSlot = slot
        secondSlot = extra
        this.changed = changed
        this.changed1 = changed1
    }

    constructor(
        label: String,
        modifier: Modifier,
        text: String,
        enabled: Boolean,
        firstSlot: (Composer, Int) -> Unit,
        secondSlot: (Composer, Int) -> Unit,
        selected: Boolean,
        onClick: () -> Unit,
        changed: Int,
        changed1: Int,
    ) {
        // Invariant for variant 1: value is a non-null String and both slots are composable
        // lambdas; a value of another type would make the String cast throw at render time.
        variant = 1
        this.label = label
        this.modifier = modifier
        value = text
        this.enabled = enabled
        this.firstSlot = firstSlot
        this.secondSlot = secondSlot
        this.selected = selected
        this.onClick = onClick
        this.changed = changed
        this.changed1 = changed1
    }

    @Suppress("UNCHECKED_CAST")
    fun render(`$composer`: Composer, `$changed`: Int) {
        // Returning after renderSwitch keeps the channel-row call from also running for variant 0.
        if (variant == 0) {
            renderSwitch(
                onClick,
                modifier,
                enabled,
                selected,
                label,
                value as Int?,
                firstSlot as ButtonVariant,
                secondSlot as Arrangement.Horizontal,
                `$composer`,
                changed or 0x1,
                changed1,
            )
            return
        }
        showChannelRow(
            label,
            modifier,
            value as String,
            enabled,
            firstSlot as (Composer, Int) -> Unit,
            secondSlot as (Composer, Int) -> Unit,
            selected,
            onClick,
            `$composer`,
            changed or 0x1,
            changed1,
        )
    }

    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        render(`$composer`, `$changed`)
    }
}
