/*
 * Reports ExoPlayer source failures to the statistics reporters. handleException0 takes the source
 * exception out of the playback error and handles the app's own CoreException first, deriving the
 * key and label from its fields. OfflineApiException has separate key rules within that path.
 * Every other exception goes through an if/else chain by runtime class, and each branch sends a
 * key, a category and a detail text through fireFatalError. The method returns true after a fatal
 * report, false for a non-fatal CoreException, and null when no branch matches.
 */
package se.dalnodex.statistics.modules.youbora.exhandler

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker.PlaylistStuckException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.Loader.UnexpectedLoaderException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import se.b17g.player.exceptions.OfflineApiException
import se.dalnodex.common.exceptions.CoreException
import se.dalnodex.statistics.modules.youbora.DrmExceptionHandler
import util.ViewUtils

/**
 * For ExoPlaybackExceptions whose type property equals TYPE_SOURCE.
 */
class SourceExceptionHandler(
    fatalErrorReporter: (String?, String?, String?, Exception?) -> Unit,
    customEventReporter: (String, MutableMap<String, String>, MutableMap<String, Double>, MutableMap<String, String>) -> Unit,
    ignoredEventReporter: (String) -> Unit,
) : ExoPlaybackExceptionHandler(fatalErrorReporter, customEventReporter, ignoredEventReporter) {
    /**
     * Declares that this handler deals with ExoPlaybackException errors of type TYPE_SOURCE.
     */
    override val typeOfInterest: Int = ExoPlaybackException.TYPE_SOURCE

    override fun handleException0(
        error: ExoPlaybackException,
        isPlayerFatalException: Boolean, hdmiConnected: Boolean
    ): Boolean? {
        // ExoPlayer's sourceException accessor requires a TYPE_SOURCE error, which is the type
        // declared above.
        val sourceEx = error.sourceException

            if (sourceEx is CoreException) {
                // Non-fatal CoreExceptions are dropped at once, with no report of any kind.
                if (!sourceEx.isFatal) {
                    return false
                }
                // Built only for CoreException. The branches after this block carry no stack text.
                val stackString =
                    try {
                        extractStackTrace(sourceEx)
                    } catch (ex: Throwable) {
                        "Exception was thrown by extractStackTrace: ${ex.message}"
                    }

                // Handled before the generic CoreException path, which it skips by returning.
                if (sourceEx is OfflineApiException) {
                    var label = sourceEx.errorContext
                    // Key precedence: the default built from the error context gives way to
                    // non-empty API code text, and both give way when the numeric code is 1. With
                    // context "login", code text "E42" and numeric code 1 the key is "Request
                    // failed: network", while numeric code 0 gives "E42".
                    var key = "Request failed: " + label
                    // getErrorCode() holds the API code text, the errorCode field the numeric code
                    if (sourceEx.getErrorCode() != null && sourceEx.getErrorCode().isNotEmpty()) {
                        key = sourceEx.getErrorCode()
                    }
                    if (sourceEx.errorCode == 1) {
                        key = "Request failed: network"
                    }
                    // The label grows with the cause and, when present, the cause's own cause,
                    // each in its toString form, then the stack text.
                    if (sourceEx.cause != null) {
                        label += " " + sourceEx.cause
                        if (sourceEx.cause?.cause != null) {
                            label += " - " + sourceEx.cause?.cause
                        }
                    }
                    label += "; stack: $stackString"
                    fireFatalError(
                        key,
                        ViewUtils.getErrorCategory(error, isPlayerFatalException),
                        label,
                    )
                    return true
                }
                // Generic CoreException path: the key comes from youboraErrorCode() and the label
                // from errorMessage plus the cause's message and the stack text.
                val key = sourceEx.youboraErrorCode()
                var label = sourceEx.errorMessage

                if (sourceEx.cause != null) {
                    label = label + " " + sourceEx.cause?.message
                    if (label == null) {
                        label = ""
                    }
                }
                label += "; stack: $stackString"
                fireFatalError(
                    key,
                    ViewUtils.getErrorCategory(error, false),
                    label,
                )
                return true
            }
            // Holds a leading space plus the cause's message, or is empty when there is no cause.
            // It is computed only after the CoreException path has returned.
            val causeSuffix =
                sourceEx.cause?.let {
                    " " + sourceEx.cause?.message
                } ?: ""
            // Order matters where classes nest. InvalidResponseCodeException extends
            // HttpDataSourceException and ConnectException extends SocketException, so each
            // subclass is tested before its parent.
            if (sourceEx is DrmSession.DrmSessionException
            ) {
                // The label prefers the HTTP response and x-dt-resp pair parsed by
                // DrmExceptionHandler. When parsing yields null, it falls back to the exception
                // message and the cause.
                fireFatalError(
                    "DRM:" + extractMediaDrmStateExceptionErrorCode(sourceEx),
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    DrmExceptionHandler.INSTANCE.parseDtExtErrorCode(sourceEx)?.let {
                        "{httpResp = ${it.first}, x-dt-resp = ${it.second}}"
                    } ?: ("DrmSessionException " + sourceEx.message + " " + causeSuffix),
                )
                return true
            } else if (sourceEx is HttpDataSource.InvalidResponseCodeException
            ) {
                // The key includes the status, for example "http 404". The label ends with the
                // response message followed directly by the request URI.
                fireFatalError(
                    "http " + sourceEx.responseCode,
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "InvalidResponseCode HTTP " + sourceEx.responseCode + " " + causeSuffix +
                            " " + sourceEx.responseMessage + sourceEx.dataSpec.uri.toString(),
                )
                return true
            } else if (sourceEx is SSLHandshakeException
            ) {
                fireFatalError(
                    "SSLHandshakeException",
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "SSLHandshakeException" + " $causeSuffix",
                )
                return true
            } else if (sourceEx is MalformedURLException
            ) {
                fireFatalError(
                    "MalformedUrl",
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "MalformedURLException $causeSuffix",
                )
                return true
            } else if (sourceEx is ConnectException
            ) {
                fireFatalError(
                    "ConnectException",
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "ConnectException " + causeSuffix,
                )
                return true
            } else if (sourceEx is HttpDataSource.HttpDataSourceException
            ) {
                // A case-sensitive search of the cause message only. A cause reading " connect
                // timeout" on an OPEN error gives "DatasourceException OPEN timeout", while "Read
                // timed out" does not match. CLOSE errors ignore the flag.
                val isTimeout = causeSuffix.contains("timeout", false)
                fireFatalError(
                    when (sourceEx.type) {
                        HttpDataSource.HttpDataSourceException.TYPE_OPEN -> if (isTimeout) "DatasourceException OPEN timeout" else "DatasourceException OPEN"
                        HttpDataSource.HttpDataSourceException.TYPE_READ -> if (isTimeout) "DatasourceException READ timeout" else "DatasourceException READ"
                        HttpDataSource.HttpDataSourceException.TYPE_CLOSE -> "DatasourceException CLOSE"
                        else -> "DatasourceException"
                    },
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "HttpDataSourceException $causeSuffix",
                )
                return true
            } else if (sourceEx is UnknownHostException
            ) {
                fireFatalError(
                    "UnknownHostException",
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "UnknownHostException " + sourceEx.message + " " + causeSuffix,
                )
                return true
            } else if (sourceEx is SocketException
            ) {
                fireFatalError(
                    "SocketException",
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "SocketException " + sourceEx.message + " " + causeSuffix,
                )
                return true
            } else if (sourceEx is UnexpectedLoaderException
            ) {
                fireFatalError(
                    "UnexpectedLoaderException",
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "UnexpectedLoaderException " + sourceEx.message + causeSuffix,
                )
                return true
            } else if (sourceEx is ParserException
            ) {
                fireFatalError(
                    "ParserException",
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "ParserException " + sourceEx.message + causeSuffix,
                )
                return true
            } else if (sourceEx is BehindLiveWindowException
            ) {
                fireFatalError(
                    "BehindLiveWindowException",
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "BehindLiveException " + sourceEx.message,
                )
                return true
            } else if (sourceEx is PlaylistStuckException
            ) {
                fireFatalError(
                    "PlaylistStuckException",
                    ViewUtils.getErrorCategory(error, isPlayerFatalException),
                    "PlaylistStuckException " + sourceEx.message,
                )
                return true
            }
        // Reached for non-CoreException source errors of any class not listed above.
        return null
    }
}
