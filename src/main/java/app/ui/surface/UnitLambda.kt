package app.ui.surface

import androidx.compose.ui.text.TextLayoutResult

/** Text layout callback that ignores the result. */
class UnitLambda : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
    }

    /**
     * The callback holds no state, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = UnitLambda()
    }
}
