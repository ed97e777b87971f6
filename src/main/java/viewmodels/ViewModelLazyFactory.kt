package viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import programsheet.ProgramViewModel

/**
 * R8-merged bodies of the activities' Koin `viewModel(parameters = ...)` lazies: resolves the view model of
 * [kind] in [activity]'s store through its Koin scope, with the parameters [parameters] gives. Kind 19 is the
 * programme sheet's ProgramViewModel (EpgProgramBottomSheetActivity).
 */
class ViewModelLazyFactory(
    private val activity: ComponentActivity,
    private val parameters: () -> Any,
    private val kind: Int,
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        val type = when (kind) {
            19 -> ProgramViewModel::class
            else -> throw IllegalStateException("no view model known for kind $kind")
        }
        return resolveViewModel(
            type, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null,
            activity.getKoinScope(), { parameters() as ParametersHolder },
        )
    }
}
