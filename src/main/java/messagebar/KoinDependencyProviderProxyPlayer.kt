package messagebar

import android.content.ComponentCallbacks
import app.ui.components.ThemeWrapper
import org.koin.android.ext.android.get

/**
 * Kind 1 of the R8-merged [KoinDependencyProvider] (ProxyPlayerActivity's presenter), moved into its own class:
 * KoinDependencyProvider as a whole stays out of the build (its kinds fetch made-up types). The merged class names
 * the type of kinds 1-4, 9, 12, 15 and 26 Tracker; the router's reader (its compose content) casts it to the
 * [ThemeWrapper] it wraps its screen in, so that is what it fetches.
 */
class KoinDependencyProviderProxyPlayer(private val koinHolder: ComponentCallbacks, private val type: Int) : () -> Any? {

    override fun invoke(): Any? = koinHolder.get<ThemeWrapper>()
}
