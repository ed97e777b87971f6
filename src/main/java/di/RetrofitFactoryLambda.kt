package di

import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitFactoryLambda(arity: Int) : Lambda<Retrofit>(arity), (kb.b_2, hb.a_2) -> Retrofit {

    // Builds a Retrofit instance for the base URL given as the first parameter.
    override fun invoke(scope: kb.b_2, params: hb.a_2): Retrofit {
        // The base URL must be the first parameter and a String, or the cast throws.
        val baseUrl = params.a(0, String::class) as String
        val builder = Retrofit.Builder()
        val qualifier = Ba.a_2.I0("no_auth")
        // The client uses the same "no_auth" qualifier as this Retrofit definition.
        builder.client(scope.a(null, OkHttpClient::class, qualifier) as OkHttpClient)
        builder.addConverterFactory(GsonConverterFactory.create())
        // Retrofit rejects a base URL whose path does not end in "/".
        builder.baseUrl(baseUrl)
        val retrofit = builder.build()
        return retrofit
    }

    companion object {
        /**
         * Arity 2 matches the (scope, params) call shape.
         */
        val factory = RetrofitFactoryLambda(2)
    }
}
