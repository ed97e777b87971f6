/*
 * Supplies a fresh LazyGridState at item 0, offset 0, on each call.
 */
package app.enums.hd

import androidx.compose.foundation.lazy.grid.LazyGridState

object EmptyPaddingFactory : () -> Any {
    override fun invoke(): Any {
        return LazyGridState(0, 0)
    }
}
