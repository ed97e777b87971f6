/*
 * Composable slot with two fixed instances, chosen by variant. SETTINGS_ICON draws the settings
 * drawable with a localized description, while EMPTY emits nothing and at most skips its group.
 * Both read $changed under mask 0xb and skip when the result equals 0x2 and the composer is
 * skipping.
 */
package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import app.R
import app.ui.components.renderIcon
import app.ui.icons.AppIcons
import app.ui.icons.previewIcons
import app.ui.locals.IconsLocal
import app.ui.res.Strings

internal class IconPlaceholderLambda(private val variant: Int) : (Composer, Int) -> Unit {
    private fun render(`$composer`: Composer, `$changed`: Int) {
        when (variant) {
            0 -> {
                // Renders unless skipping is allowed; the return after renderIcon keeps
                // skipToGroupEnd from running once content has been emitted.
                if ((`$changed` and 0xb) != 0x2 || !`$composer`.skipping) {
                    // The icon set comes from previewIcons in inspection mode and from IconsLocal
                    // otherwise, read inside its own replaceable group.
                    `$composer`.startReplaceableGroup(907771312)
                    val icons: AppIcons =
                        if (`$composer`.consume(LocalInspectionMode)) previewIcons else `$composer`.consume(IconsLocal)
                    `$composer`.endReplaceableGroup()
                    val description = Strings.get(2132082855, `$composer`)
                    renderIcon(R.drawable.ic_settings, description, Color(0UL), null, `$composer`, 0x0, 0xc)
                    return
                }
                `$composer`.skipToGroupEnd()
            }
            else -> {
                // There is nothing to draw in this branch, so its only work is skipping when
                // allowed.
                if ((`$changed` and 0xb) == 0x2 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        render(`$composer`, `$changed`)
    }

    companion object {
        @JvmField
        val SETTINGS_ICON = IconPlaceholderLambda(0)

        @JvmField
        val EMPTY = IconPlaceholderLambda(1)
    }
}
