package navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import profiles.ui.ProfilesViewModel
import kotlin.reflect.KClass

/**
 * R8-merged bodies of the profile activities' Koin `viewModel()` lazies: resolves the view model of [kind] in
 * [activity]'s store through its Koin scope. Kinds written from their callers: 26 (ChildLockActivity) and 27
 * (ProfileActivity, whose getViewModel() casts it) the profiles view model, ProfilesViewModel, whose state the
 * child lock's content reads as well (its profile-switch result). Another kind fails with IllegalStateException.
 */
class ActivityInitializer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val kind: Int,
) : () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel =
        resolveViewModel(viewModelClass(), activity.viewModelStore, null, activity.defaultViewModelCreationExtras, qualifier, activity.getKoinScope(), null)

    private fun viewModelClass(): KClass<out ViewModel> = when (kind) {
        26, 27 -> ProfilesViewModel::class
        else -> throw IllegalStateException("no view model known for kind $kind")
    }
}
