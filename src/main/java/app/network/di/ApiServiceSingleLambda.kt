/*
 * Koin definition that builds a NetworkMonitor from the Android context held by the resolving
 * scope; it is registered as a single, so one instance is shared.
 */
package app.network.di

import app.network2.NetworkMonitor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the NetworkMonitor with the Android context. */
object ApiServiceSingleLambda : (Scope, ParametersHolder) -> NetworkMonitor {
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkMonitor {
        return NetworkMonitor(scope.androidContext())
    }
}
