/*
 * Parses one header concern from a CachedResponse, chosen by kind: 0 gives CacheControl, any other
 * value the Content-Type as a MediaType or null.
 */
package app.network

import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class HeadersParser(
    private val response: CachedResponse,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> CacheControl.parse(response.responseHeaders)
            else -> response.responseHeaders["Content-Type"]?.toMediaTypeOrNull()
        }
    }
}
