package app.network.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the OkHttpClient registered under the no_auth qualifier from the shared builder. */
object OkHttpClientLambda : (Scope, ParametersHolder) -> OkHttpClient {
    override fun invoke(scope: Scope, params: ParametersHolder): OkHttpClient {
        // A single, so the DNS toggle is read only when this client is first built.
        return scope.get<OkHttpClient.Builder>()
            .build()
    }
}
