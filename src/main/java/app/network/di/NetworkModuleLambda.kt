/*
 * Fills a Koin module: Retrofit and the DNS-aware builder are factories, created anew per request,
 * while both OkHttpClients and the NetworkMonitor are singles.
 */
package app.network.di

import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/** Registers the network module definitions. */
object NetworkModuleLambda : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory(definition = RetrofitFactoryLambda)

        module.single(named("no_auth"), definition = OkHttpClientLambda)

        module.single(named("PRIVATE"), definition = OkHttpClientBuilderLambda)

        // OkHttpClientLambda resolves this builder, so the no_auth client inherits the ipv_mode
        // DNS.
        module.factory<OkHttpClient.Builder>(definition = DnsResolverFactoryLambda)

        module.single(definition = ApiServiceSingleLambda)
    }
}
