package viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import login.LoginViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * The lazy initializer of an activity's view model: kind names the view model class (5: the web
 * login's LoginViewModel). The view model is built by Koin and kept in the activity's store, so it
 * survives configuration changes.
 */
class ActivityViewModelFactory(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val kind: Int
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val type = viewModelClass(kind)
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                activity.getKoin().get(type, qualifier) as T
        }
        return ViewModelProvider(activity, factory)[type.java]
    }

    private fun viewModelClass(kind: Int): KClass<out ViewModel> = when (kind) {
        5 -> LoginViewModel::class
        else -> throw IllegalArgumentException("No view model of kind $kind")
    }
}
