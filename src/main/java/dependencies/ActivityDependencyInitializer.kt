package dependencies

import androidx.activity.ComponentActivity
import app.config.ConfigSource
import app.playback.AppConfig
import org.koin.android.ext.android.get

/**
 * R8-merged bodies of the activities' Koin `inject()` lazies: resolves the dependency of [kind] from [activity]'s
 * Koin scope. Kinds written from their callers (SearchActivity): 25 the app configuration the search page is handed,
 * 27 the session state (ConfigSource) the page's panels read. SearchActivity also holds lazies of kinds 26, 28 and
 * 29, which nothing reads; a kind whose dependency is not known fails with IllegalStateException.
 */
class ActivityDependencyInitializer<T : Any>(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        25 -> activity.get<AppConfig>()
        27 -> activity.get<ConfigSource>()
        else -> throw IllegalStateException("no dependency known for kind $kind")
    } as T
}
