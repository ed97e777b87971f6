package app.urls

import app.config3.NavigationSetup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the base URL that overrides the configured one of [setup] for the files API: the
 * [BaseUrlOverride.FILES_URL_SETTING] system setting, given the trailing "/" Retrofit requires; null
 * when it is not set, and the caller then keeps the configured base URL. The block form of a Kotlin
 * coroutine ([completion] is the captured continuation, unused).
 */
class UrlResolveRequest(
    private val setup: NavigationSetup,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        val override = System.getProperty(BaseUrlOverride.FILES_URL_SETTING)?.trim()
        if (override.isNullOrEmpty() || override == setup.configStore.baseUrl) return null
        return if (override.endsWith("/")) override else "$override/"
    }
}
