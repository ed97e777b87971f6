/*
 * Derives an OkHttpClient.Builder from the PRIVATE client, with DNS lookups set by the ipv_mode
 * feature toggle mapped to an IpPreference constant.
 */
package app.network.di

import net.zalrorix.IpPreference
import net.zalrorix.PreferenceDns
import features.FeatureFlags2
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import toggles.FeatureToggles

/** OkHttpClient builder whose DNS follows the "ipv_mode" feature toggle. */
object DnsResolverFactoryLambda : (Scope, ParametersHolder) -> OkHttpClient.Builder {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient.Builder {
        val okHttpClient = scope.get<OkHttpClient>(named("PRIVATE"))
        val featureToggles = scope.get<FeatureFlags2>().featureToggles
        var string = (featureToggles as FeatureToggles).flag("ipv_mode")
        if (string.length == 0) string = "system"
        // A flag that matches no IpPreference constant name exactly makes valueOf throw, and the
        // catch plus elvis then pick IpPreference.SYSTEM.
        val instance = try {
            IpPreference.valueOf(string)
        } catch (e: IllegalArgumentException) {
            null
        } ?: IpPreference.SYSTEM
        // newBuilder keeps the PRIVATE client's connection pool and dispatcher, so only the DNS
        // differs.
        return okHttpClient.newBuilder()
            .dns(PreferenceDns(instance))
    }
}
