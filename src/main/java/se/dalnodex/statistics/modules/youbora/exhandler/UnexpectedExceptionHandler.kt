/*
 * Handles ExoPlayer playback errors of the unexpected type. It sends a fatal report when the
 * wrapped exception is a MediaCodec crypto error, an IllegalStateException or an
 * IllegalArgumentException, and returns null for anything else. Each report's text joins the
 * exception message, the cause's message and a stack trace.
 */
package se.dalnodex.statistics.modules.youbora.exhandler

import com.google.android.exoplayer2.ExoPlaybackException

import android.media.MediaCodec


import util.ViewUtils

class UnexpectedExceptionHandler(
    fatalErrorReporter: (String?, String?, String?, Exception?) -> Unit,
    customEventReporter: (String, MutableMap<String, String>, MutableMap<String, Double>, MutableMap<String, String>) -> Unit,
    ignoredEventReporter: (String) -> Unit
) : ExoPlaybackExceptionHandler(fatalErrorReporter, customEventReporter, ignoredEventReporter) {

    override val typeOfInterest: Int = ExoPlaybackException.TYPE_UNEXPECTED

    override fun handleException0(
        error: ExoPlaybackException,
        reportErrorsProgrammatic: Boolean,
        shouldReportFatals: Boolean
    ): Boolean? {

        // ExoPlayer's accessor throws unless the error's type is TYPE_UNEXPECTED, which is the
        // type this handler declares as its interest.
        val ex = error.unexpectedException

        var causeMsg = ""
        if (ex.cause != null) {
            // The leading space is kept, so a cause message of "boom" gives " boom"; with no cause
            // the string stays empty.
            causeMsg = " ${ex.cause?.message}"
        }

        var stackTrace = ""
        try {
            stackTrace = extractStackTrace(ex)
        } catch (anyException: Throwable) {
            // A failing stack extraction does not stop the report, because the text carries that
            // failure's message instead.
            stackTrace += "Exception was thrown by extractStackTrace: ${anyException.message}"
        }

        if (ex is MediaCodec.CryptoException) {
            // The code carries the crypto error code, so an errorCode of 2 gives "DRM:2".
            val code = "DRM:${ex.errorCode}"
            fireFatalError(
                code, ViewUtils.getErrorCategory(error, reportErrorsProgrammatic),
                "Unexpected CryptoException: msg: ${ex.message}; cause msg: $causeMsg; stack: $stackTrace",
            )
            return true
        }

        if (ex is IllegalStateException) {
            fireFatalError(
                "Unexpected.IllegalStateException", ViewUtils.getErrorCategory(error, reportErrorsProgrammatic),
                "Unexpected IllegalStateException: msg: ${ex.message}; cause msg: $causeMsg; stack: $stackTrace",
            )
            return true
        }

        if (ex is IllegalArgumentException) {
            fireFatalError(
                "Unexpected.IllegalArgumentException", ViewUtils.getErrorCategory(error, reportErrorsProgrammatic),
                "Unexpected IllegalArgumentException: msg: ${ex.message}; cause msg: $causeMsg; stack: $stackTrace",
            )
            return true
        }

        // Any other exception type sends no report and returns null rather than true.
        return null
    }
}
