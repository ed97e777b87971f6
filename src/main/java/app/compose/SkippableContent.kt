/*
 * Holds a shared composable lambda that emits nothing. It only skips to its group end when the
 * changed mask matches and the composer is skipping.
 */
package app.compose

import androidx.compose.runtime.Composer as n_2
import androidx.compose.runtime.Composer as r_2
object SkippableContent {
    @JvmField
    val content = { composer: n_2, changed: Int ->
        if (changed and 0b1011 == 0b0010 && (composer as r_2).skipping) {
            composer.skipToGroupEnd()
        }
    }
}
