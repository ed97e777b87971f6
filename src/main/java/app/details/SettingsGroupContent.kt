/*
 * Supplies three-argument composable content for settings screens, taking a scope, the Composer
 * and an int of flags. invoke handles kind 0 itself by passing the whole items list to ListText.
 * Every other kind goes to renderGroup, which switches on kind again and emits one row per
 * element. items is untyped and is cast to a different element type per kind, so a list of the
 * wrong type throws ClassCastException when an element is read.
 */
package app.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.layout.J_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.settings.config.ConfigEntry
import app.settings.info.NoOpRowClick
import app.settings.items.SettingItem
import app.settings.rows.DefaultRowAction
import app.settings.ui.ConfigValueRow
import app.settings.ui.SectionTitle
import app.ui.components.SwitchingLambda
import app.ui.compose.ListText

/**
 * Composable content lambdas selected by [kind].
 */
class SettingsGroupContent(val kind: Int, val items: List<*>) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // The body is skipped only when flags masked with 0x51 equal 16 and the composer
                // reports skipping. For example, 16 can skip, while 17 or 0 always render.
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                ListText(items, composer, 8)
                return Unit
            }
            // Kinds 1, 2 and any other value all go through renderGroup, which picks the rows by
            // kind.
            1 -> { renderGroup(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt()); return Unit }
            2 -> { renderGroup(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt()); return Unit }
            else -> { renderGroup(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt()); return Unit }
        }
    }

    fun renderGroup(scope: ColumnScope, composer: Composer, flags: Int) {
        when (kind) {
            1 -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                for (item in items as List<SettingItem>) {
                    val d1 = DefaultRowAction
                    val lambda = J_2(23, item, d1)
                    // Each setting gets a new lambda instance wrapping the item and
                    // DefaultRowAction, invoked at once with flags 0.
                    composableLambdaInstance(-2028386195, true, lambda).invoke(composer, 0)
                }
            }
            2 -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                for (h in items as List<Pair<*, *>>) {
                    // Each pair supplies the first text as the title argument and the second as a
                    // further text; both must be Strings.
                    SectionTitle(h.first as String, null, h.second as String, true, null, null, false, NoOpRowClick, composer, 12585984, 114)
                }
            }
            else -> {
                if ((flags and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                for (w in items as List<ConfigEntry>) {
                    val a = w.key
                    val c = composableLambda(composer, -960958704, true, SwitchingLambda(28, w))
                    // Each entry's key and value go to ConfigValueRow along with a composable
                    // lambda built around that entry.
                    ConfigValueRow(a, w.value, c, composer, 384, 0)
                }
            }
        }
    }
}
