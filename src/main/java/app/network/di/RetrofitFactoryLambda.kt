/*
 * Builds a fresh Retrofit per request for a caller-supplied base URL, routing calls through the
 * no_auth client, adapting them to RxJava2 types and parsing bodies with Gson.
 */
package app.network.di

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Creates a Retrofit instance for the base URL passed as the first parameter. */
object RetrofitFactoryLambda : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {
        // The base URL must be the first injection parameter, for example from parametersOf(url);
        // if it is absent, this lookup throws.
        val baseUrl = params.elementAt<String>(0, String::class)
        return Retrofit.Builder().apply {
            client(scope.get<OkHttpClient>(named("no_auth")))
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
            // Retrofit rejects a base URL whose path does not end in a slash.
            baseUrl(baseUrl)
        }.build()
    }
}
