package app.details

import androidx.appcompat.app.AppCompatActivity
import app.navigation.ComposeHostFragment
import epg.timeline.ui.TvGuideUiState
import epg.timeline.ui.TvGuideViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The TV tab's kinds of the R8-merged [DispatchFunction1], moved into their own class: DispatchFunction1 as a whole
 * stays out of the build. Kind 2 is the guide host's title request (ComposeHostFragment: its activity takes the
 * title); kind 4 is the guide's date pick (TvGuideViewModel: the requested dates are forgotten, then the picked date
 * is published, which loads its programmes).
 */
class DispatchFunction1Tv(val kind: Int, val target: Any) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> {
                // Without an AppCompatActivity host, for example when detached, the title is left unchanged.
                val activity = (target as ComposeHostFragment).activity as? AppCompatActivity
                activity?.setTitle(p1 as String)
            }
            4 -> {
                val date = p1 as LocalDate
                val vm = target as TvGuideViewModel
                vm.requestedDates.clear()
                @Suppress("UNCHECKED_CAST")
                (vm.uiState as MutableStateFlow<TvGuideUiState>).update { TvGuideUiState.`copy$default`(it, null, date, 1) }
            }
            else -> throw IllegalStateException("The TV tab has no callback of kind $kind")
        }
    }
}
