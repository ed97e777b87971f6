/*
 * One lambda class plays a role chosen by kind. Kind 0 loads and kind 1 refreshes content for an
 * id and a type. Kind 2 draws the search page from the collected UI state, and any other kind
 * wraps a kind-2 instance in AppTheme. invoke routes its two arguments by kind and always returns
 * Unit.
 */
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import theme.AppTheme
import se.tv4.shared.mobile.search.view.SearchActivity
import app.ui.components.callComposable

class SearchComposable(val activity: SearchActivity, val kind: Int) : Lambda<Any>(2), (Any?, Any?) -> Any {
    fun onItemAction(id: String, type: String) {
        when (kind) {
            0 -> activity.contentViewModel.loadContent(id, type)
            else -> activity.contentViewModel.refreshContent(id, type)
        }
    }

    fun Content(composer: Composer, i: Int) {
        when (kind) {
            2 -> {
                // The body runs unless the change flags and the composer allow skipping; in that
                // case the whole group is skipped.
                if ((i and 11) != 2 || !composer.skipping) {
                    // The effect restarts whenever searchResponse changes and runs
                    // SearchSubmitCollector with the current state.
                    val page: @Composable () -> Unit = { val uiState = activity.getSearchViewModel().stateHolder.state.collectAsState()
                    LaunchedEffect(
                        uiState.value.searchResponse,
                        SearchSubmitCollector(uiState, activity, null) as suspend CoroutineScope.() -> Unit
                    )
                    SearchActivity.SearchPage(
                        activity = activity,
                        state = uiState.value
                    ) }
                    callComposable(composer, 0, page)
                    return
                }
                composer.skipToGroupEnd()
            }

            else -> {
                if ((i and 11) != 2 || !composer.skipping) {
                    val layoutState = AppTheme
                    // The kind-2 instance becomes the themed content, so this outer kind supplies
                    // only the theme around the page.
                    val itemAction = composableLambda(composer, -47618065, true, SearchComposable(activity, 2))
                    val container: @Composable () -> Unit = { layoutState.Provide(content = itemAction as @Composable () -> Unit) }
                    callComposable(composer, 0, container)
                    return
                }
                composer.skipToGroupEnd()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // The arguments must match the kind, or a cast throws.
            0, 1 -> onItemAction(p1 as String, p2 as String)
            else -> Content(composer = p1 as Composer, i = (p2 as Number).toInt())
        }
        return Unit
    }
}
