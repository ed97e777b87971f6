package viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier

/**
 * R8-merged bodies of an activity's Koin `viewModel()` lazies (read with LazyThreadSafetyMode.NONE, on the main
 * thread), under the name OfflineAssetsActivity's lines give them: kinds 20 (the download view model,
 * OfflineViewModel, the screen's downloadController) and 21 (the navigation view model, NavigationState) of
 * ActivityViewModelInitializer, which resolves them.
 */
class ScopedLambda(
    activity: ComponentActivity,
    qualifier: Qualifier?,
    kind: Int,
) : () -> ViewModel by ActivityViewModelInitializer<ViewModel>(activity, qualifier, kind)
