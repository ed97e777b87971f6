/*
 * Captures every argument of a SearchScreen call, plus its changed flags, and replays that call
 * whenever it is invoked with a Composer. This lets the screen be re-run with the same state,
 * callbacks and slot content.
 */
package ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.config.ConfigSource
import app.playback.PlaybackNavigator
import app.ui.SearchScreen
import search.SearchUiState

// Re-runs the search screen with the original arguments when its scope recomposes
class ScreenContent(
    private val listState: ConfigSource,
    private val viewModel: SearchUiState,
    private val navigator: PlaybackNavigator,
    private val onSelect: (Any?) -> Unit,
    private val onBack: (Any?) -> Unit,
    private val header: (Composer, Int) -> Unit,
    private val footer: (Composer, Int) -> Unit,
    private val onRefresh: (Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * The p2 flags from the runtime are ignored. Instead, the saved flags with their lowest bit
     * set pass through updateChangedFlags, and in Compose's convention that bit makes the body run
     * rather than be skipped.
     */
    override fun invoke(p1: Composer, p2: Int) {
        SearchScreen(
            listState,
            viewModel,
            navigator,
            onSelect,
            onBack,
            header,
            footer,
            onRefresh,
            onRetry,
            onDismiss,
            p1,
            updateChangedFlags(changed or 1)
        )
    }
}
