package se.dalnodex.neo.util

import android.net.Uri
import se.dalnodex.common.ext.getClassName

/**
 * Configuration class for building Yospace stream URLs with GDPR support
 */
class YospaceUrlConfig(
    private val pid: String = "",
    private val advertisingId: String = "",
    private val gdprEnabled: Boolean = false,
    private val gdprConsentString: String = ""
) {
    /**
     * Build a complete Yospace URL with all required parameters
     *
     * @param baseUrl The base URL
     * @return Complete URL with all parameters
     */
    fun buildYospaceUrl(baseUrl: String): Uri {
        getClassName()
        "Url before modification: $baseUrl"
        // Replace yo.ac=true with yo.av=3 unless yo.av is already present
        val modifiedUrl = if (!baseUrl.contains("yo.av") && baseUrl.contains("yo.ac=true")) {
                baseUrl.replace("yo.ac=true", "yo.av=3")
            } else {
                baseUrl
            }

        // Then add the parameters using Uri building
        val uri = Uri.parse(modifiedUrl).buildUpon()

        // Add parameters only if not empty
        return uri.apply {
            if (pid.isNotEmpty()) {
                // The builder appends, so a pid already in baseUrl would appear twice.
                appendQueryParameter("pid", pid)
            }
            if (advertisingId.isNotEmpty()) {
                val ifaParam = advertisingId
                appendQueryParameter("cp.ifa", ifaParam)
            }

            // The two GDPR parameters are sent only together. gdpr=1 is never sent without a
            // consent string.
            if (gdprEnabled && gdprConsentString.isNotEmpty()) {
                appendQueryParameter("gdpr", "1")
                    .appendQueryParameter("gdpr_consent", gdprConsentString)
            }
        }.build().also {
            getClassName()
            it.toString()
        }
    }
}
