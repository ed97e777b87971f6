package app.network.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the plain OkHttpClient registered under the PRIVATE qualifier. */
object OkHttpClientBuilderLambda : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        // Default settings; the DNS builder derives its clients from this one.
        return OkHttpClient.Builder().build()
    }
}
