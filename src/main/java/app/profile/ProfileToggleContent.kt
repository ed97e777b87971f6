package app.profile

import androidx.compose.runtime.Composable

/**
 * Re-invokes [renderToggle] with the captured arguments.
 */
class ProfileToggleContent(
    private val enabled: Boolean,
    private val selected: Boolean,
) {
    /**
     * Only passes the captured enabled and selected flags through.
     */
    @Composable
    operator fun invoke() {
        renderToggle(enabled, selected)
    }
}
