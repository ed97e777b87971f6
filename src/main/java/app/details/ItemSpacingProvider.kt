/*
 * Supplies lazy-grid span lambdas selected by an integer kind, with eleven shared instances in the
 * companion. measure gives every kind a span equal to the scope's maxLineSpan, so each item fills
 * a whole row. invoke decides whether measure is reached at all.
 */
package app.details

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.Lambda

class ItemSpacingProvider(
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun measure(scope: LazyGridItemSpanScope): GridItemSpan =
        when (kind) {
            0 -> GridItemSpan(scope.maxLineSpan)
            1 -> GridItemSpan(scope.maxLineSpan)
            2 -> GridItemSpan(scope.maxLineSpan)
            3 -> GridItemSpan(scope.maxLineSpan)
            4 -> GridItemSpan(scope.maxLineSpan)
            5 -> GridItemSpan(scope.maxLineSpan)
            6 -> GridItemSpan(scope.maxLineSpan)
            7 -> GridItemSpan(scope.maxLineSpan)
            8 -> GridItemSpan(scope.maxLineSpan)
            9 -> GridItemSpan(scope.maxLineSpan)
            10 -> GridItemSpan(scope.maxLineSpan)
            else -> GridItemSpan(scope.maxLineSpan)
        }

    /**
     * Returns null instead of a span for kinds 2, 6 and 10 and for any unlisted kind. The other
     * kinds cast the argument to LazyGridItemSpanScope, which throws for any other type.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> measure(p1 as LazyGridItemSpanScope)
            1 -> measure(p1 as LazyGridItemSpanScope)
            2 -> null
            3 -> measure(p1 as LazyGridItemSpanScope)
            4 -> measure(p1 as LazyGridItemSpanScope)
            5 -> measure(p1 as LazyGridItemSpanScope)
            6 -> null
            7 -> measure(p1 as LazyGridItemSpanScope)
            8 -> measure(p1 as LazyGridItemSpanScope)
            9 -> measure(p1 as LazyGridItemSpanScope)
            10 -> null
            else -> null
        }

    companion object {

        val spacingStart = ItemSpacingProvider(0)
        val spacingTop = ItemSpacingProvider(1)
        /**
         * Built with kind 2, as are paddingEnd (kind 6) and marginEnd (kind 10), so invoking any
         * of these three yields null rather than a GridItemSpan.
         */
        val spacingEnd = ItemSpacingProvider(2)
        val spacingBottom = ItemSpacingProvider(3)

        val paddingStart = ItemSpacingProvider(4)
        val paddingTop = ItemSpacingProvider(5)
        val paddingEnd = ItemSpacingProvider(6)
        val paddingBottom = ItemSpacingProvider(7)

        val marginStart = ItemSpacingProvider(8)
        val marginTop = ItemSpacingProvider(9)
        val marginEnd = ItemSpacingProvider(10)
    }
}
