/*
 * Builds the Retrofit FilesApi on a fresh OkHttpClient. It asks a URL resolver for the base URL
 * and falls back to the configured base URL when the resolver yields null. The arity value only
 * feeds Lambda, and INSTANCE is the object OfflineModule registers as a singleton.
 */
package app.di5

import app.config3.NavigationSetup
import app.urls.UrlResolveRequest
import app.playback.AppConfig as ConfigStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as ScopeResolver
import app.urls.BaseUrlOverride
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import se.tv4.shared.mobile.offline.retrofit.FilesApi

// Builds the FilesApi, preferring a resolved base URL over the configured one.
class FilesApiFactory(arity: Int) : Lambda<FilesApi>(arity), (ScopeResolver, ParametersHolder) -> FilesApi {
    override fun invoke(scope: ScopeResolver, params: ParametersHolder): FilesApi {
        val baseClient = OkHttpClient()
        val retrofitBuilder = Retrofit.Builder().client(baseClient)
        // The cast requires the playback AppConfig instance to also be a NavigationSetup. The same
        // object feeds both the resolver and the fallback.
        val navigationSetup = scope.get(ConfigStore::class, null, null) as ConfigStore as NavigationSetup
        val resolverRequest = UrlResolveRequest(navigationSetup, null)
        // Runs the resolve request with BaseUrlOverride.DEFAULT as its coroutine context and
        // blocks the resolving thread until it finishes. The first get of FilesApi therefore waits
        // on it, and a non-String result would fail the cast.
        val resolvedUrl = kotlinx.coroutines.runBlocking(BaseUrlOverride.DEFAULT, resolverRequest) as String?

        val apiInstance = if (resolvedUrl != null) {
            // Retrofit rejects a base URL that lacks a trailing slash, so whichever URL source is
            // used must end in one.
            retrofitBuilder.baseUrl(resolvedUrl).build().create(FilesApi::class.java)
        } else {
            // Used only when the resolver returns null.
            val defaultUrl = navigationSetup.configStore.baseUrl
            retrofitBuilder.baseUrl(defaultUrl).build().create(FilesApi::class.java)
        }
        return apiInstance
    }

    companion object {
        @JvmField
        val INSTANCE = FilesApiFactory(2)
    }
}
