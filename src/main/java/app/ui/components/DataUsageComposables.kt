package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.selection.SelectionList
import app.selection.SelectionViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The data usage screen's content (SwitchingLambda kind 26): the stream quality options of the screen's
 * SelectionViewModel, the selected one marked; picking one stores it. The first commit's compiled form of this
 * content, app/datausage/ViewModelComposable.kt, calls the composable getters it inlines with an explicit composer,
 * which Kotlin source can't, so it stays out and this is the built copy.
 */
object DataUsageComposables {
    val content: @Composable () -> Unit = {
        val selectionViewModel = koinViewModel<SelectionViewModel>()
        val state = selectionViewModel.state.collectAsState()
        SelectionList(state.value.options, state.value.selectedIndex, selectionViewModel::select)
    }
}
