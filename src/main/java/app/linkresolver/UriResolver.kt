package app.linkresolver

import android.net.Uri
import app.link.DeepLink
import app.link.DynamicPageLink
import app.link.InvalidLink

/**
 * Resolves short links (first path segment "link"): /link/<page> opens that dynamic page;
 * a link without a page id is invalid.
 */
class UriResolver {
    fun resolve(uri: Uri): DeepLink {
        val segments = uri.pathSegments
        val pageId = segments.drop(1).joinToString("/")
        return if (segments.firstOrNull() == "link" && pageId.isNotEmpty()) DynamicPageLink(pageId) else InvalidLink(uri)
    }
}
