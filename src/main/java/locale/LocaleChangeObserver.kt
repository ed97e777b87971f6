package locale

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

/**
 * Recreates [activity] when the language changed while it was in the background (in the system
 * settings or the app's language selector), so its views are built again in the new language.
 * Created in the activity's initialiser; it observes the activity's lifecycle from then on.
 */
class LocaleChangeObserver(private val activity: ComponentActivity) : DefaultLifecycleObserver {

    private var createdWith: Locale? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        createdWith = currentLocale()
    }

    override fun onResume(owner: LifecycleOwner) {
        val created = createdWith ?: return
        if (currentLocale() != created) {
            activity.recreate()
        }
    }

    private fun currentLocale(): Locale {
        val locales = activity.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }
}
