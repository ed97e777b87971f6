package app.settings.device

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.navigation3.NavigationState
import browse.PageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import schedule.fetch.ScheduleViewModel
import ui.content.ContentViewModel
import ui.livesports.LiveSportsViewModel
import kotlin.reflect.KClass

/**
 * R8-merged bodies of the fragments' Koin `viewModel()` lazies: resolves the view model of [kind] in the store of
 * the owner [ownerProducer] gives, through the fragment's Koin scope. Kinds written from their callers: 20
 * NavigationState, 21 PageViewModel, 22 ContentViewModel (WelcomeFragment); 0 NavigationState, 1
 * DeviceSettingsViewModel (DeviceSettingsFragment); 19 ScheduleViewModel (SportScheduleFragment); 16 NavigationState,
 * 17 LiveSportsViewModel, 18 ContentViewModel (LiveSportsFragment); 29 RecordingsViewModel, 30 RecordingsListViewModel
 * (RecordingsFragment, and 29 its tab lists' sort options); 31 RecordingListViewModel (RecordingListFragment; its
 * playback view model, 32, is read by nothing in this slice, so its type is not known); 4
 * NavigationState, 5 ToggleViewModel (LanguageSettingsFragment); 10
 * EventFlowViewModel (the stream-limit dialog, app.streamlimit.PlayerFragment). A
 * kind whose view model is not known
 * fails with IllegalStateException.
 *
 * A view model bound in Koin under a secondary type (a NavigationState that is a MainNavigationViewModel) is kept
 * under its bound class's key, so a fragment asking for the secondary type shares the instance its activity made.
 */
class ViewModelFactoryLambda<T : ViewModel>(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val kind: Int,
) : () -> T {

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val scope = fragment.getKoinScope()
        val owner = ownerProducer()
        val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        return resolveViewModel(boundClass(scope, viewModelClass()), owner.viewModelStore, null, extras, qualifier, scope, null) as T
    }

    private fun viewModelClass(): KClass<out ViewModel> = when (kind) {
        0, 4, 12, 16, 20 -> NavigationState::class
        5 -> app.settings.media.ToggleViewModel::class
        1 -> DeviceSettingsViewModel::class
        13, 21 -> PageViewModel::class
        14, 18, 22 -> ContentViewModel::class
        17 -> LiveSportsViewModel::class
        19 -> ScheduleViewModel::class
        29 -> app.recordings.RecordingsViewModel::class
        30 -> app.recordings.RecordingsListViewModel::class
        31 -> app.recordings.list.RecordingListViewModel::class
        8 -> viewmodels.ParentalControlViewModel::class
        10 -> browse.content.EventFlowViewModel::class
        else -> throw IllegalStateException("no view model known for kind $kind")
    }

    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun boundClass(scope: Scope, type: KClass<out ViewModel>): KClass<ViewModel> {
        val definition = scope.getKoin().instanceRegistry.instances.values
            .map { it.beanDefinition }
            .firstOrNull { it.qualifier == qualifier && (it.primaryType == type || type in it.secondaryTypes) }
        return (definition?.primaryType ?: type) as KClass<ViewModel>
    }
}
