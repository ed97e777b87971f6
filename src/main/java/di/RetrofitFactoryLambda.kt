/*
 * Builds a new Retrofit on every call for the base URL passed in as the first parameter, using the
 * no_auth OkHttpClient and a Gson converter.
 */
package di

import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactoryLambda(arity: Int) : Lambda<Retrofit>(arity), (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Retrofit {

    // Builds a Retrofit instance for the base URL given as the first parameter.
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Retrofit {
        // The first parameter must be a String; callers pass restBaseUrl from app.util.AppConfig.
        // Retrofit's build fails without a base URL, and baseUrl rejects an invalid one.
        val baseUrl = params.elementAt(0, String::class) as String
        val builder = Retrofit.Builder()
        val qualifier = org.koin.core.qualifier.named("no_auth")
        builder.client(scope.get(OkHttpClient::class, qualifier, null) as OkHttpClient)
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.baseUrl(baseUrl)
        val retrofit = builder.build()
        return retrofit
    }

    companion object {
        val factory = RetrofitFactoryLambda(2)
    }
}
