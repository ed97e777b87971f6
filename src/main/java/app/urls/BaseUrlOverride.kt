package app.urls

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Where a base-URL override is resolved (app.di5.FilesApiFactory runs UrlResolveRequest on [DEFAULT]
 * while it builds the files API): the IO pool, as a resolver may read settings from storage.
 */
object BaseUrlOverride {
    /** The system setting that overrides the files API's base URL (unset: the configured one). */
    const val FILES_URL_SETTING = "files.url"

    @JvmField
    val DEFAULT: CoroutineContext = Dispatchers.IO
}
