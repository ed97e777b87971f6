/*
 * Reports ExoPlayer renderer failures to the statistics reporters passed in at construction.
 * handleException0 takes the renderer exception out of the playback error and builds a cause
 * suffix and a stack text once. It then picks a branch by the exception's runtime class, and each
 * branch sends a key, a category and a detail text through fireFatalError, a custom event, or the
 * ignored-error path. It returns true when it reported the error, false when it only sent an event
 * or suppressed the error, and null when no branch matched. The audio sink branch also reads
 * DeviceCapabilities, which is built from the context.
 */
package se.dalnodex.statistics.modules.youbora.exhandler

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodec.CryptoException
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.exoplayer2.audio.AudioSink.InitializationException
import com.google.android.exoplayer2.audio.AudioSink.WriteException
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer.DecoderInitializationException
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil.DecoderQueryException
import com.google.android.exoplayer2.text.SubtitleDecoderException
import com.google.android.exoplayer2.video.MediaCodecVideoDecoderException
import se.dalnodex.statistics.util.DeviceCapabilities
import util.ViewUtils

/**
 * The three reporter functions go straight to the base handler. The context is kept only to build
 * the capabilities helper below.
 */
class RendererExceptionHandler(
    fatalErrorReporter: (String?, String?, String?, Exception?) -> Unit,
    customEventReporter: (String, MutableMap<String, String>, MutableMap<String, Double>, MutableMap<String, String>) -> Unit,
    ignoredEventReporter: (String) -> Unit,
    private val context: Context,
) : ExoPlaybackExceptionHandler(fatalErrorReporter, customEventReporter, ignoredEventReporter) {
    /**
     * Used only by the audio sink branch, both for the capabilities bitmap and for the HDMI-audio
     * suppression check.
     */
    private val deviceCapabilities = DeviceCapabilities(context)

    /**
     * Declares that this handler deals with ExoPlaybackException errors of type TYPE_RENDERER.
     */
    override val typeOfInterest: Int = ExoPlaybackException.TYPE_RENDERER

    override fun handleException0(
        error: ExoPlaybackException,
        isPlayerFatalException: Boolean,
        hdmiConnected: Boolean,
    ): Boolean? {
        // ExoPlayer's rendererException accessor requires a TYPE_RENDERER error, which is the type
        // declared above.
        val rEx = error.rendererException
        // Holds a leading space plus the cause's message, or is empty when there is no cause. A
        // cause with a null message yields " null".
        val causeSuffix =
            rEx.cause?.let {
                " " + rEx.cause?.message
            } ?: ""
        // Computed up front for the branches that append it. A failure inside extractStackTrace
        // becomes a message here instead of escaping the handler.
        val stackString =
            try {
                extractStackTrace(rEx)
            } catch (ex: Throwable) {
                "Exception was thrown by extractStackTrace: ${ex.message}"
            }
        with(rEx) {
            // Branches are tested top to bottom, so a subclass must stay above its parent.
            // MediaCodec.CodecException extends IllegalStateException and would otherwise land in
            // the generic IllegalStateException branch.
            when (this) {
                is MediaCodec.CodecException -> {
                    // 1100 and 1101 are the values of MediaCodec.CodecException's
                    // ERROR_INSUFFICIENT_RESOURCE and ERROR_RECLAIMED. Each gets its own key with
                    // diagnosticInfo in the label, and any other code gets the generic
                    // CodecException key with the message.
                    if (this.errorCode == 1100) {
                        fireFatalError(
                            "CodecException Insuff Resource",
                            ViewUtils.getErrorCategory(
                                error,
                                isPlayerFatalException,
                            ),
                            "InsufficientResource $diagnosticInfo$causeSuffix",
                        )
                        return true
                    } else if (this.errorCode == 1101) {
                        fireFatalError(
                            "CodecException Reclaimed",
                            ViewUtils.getErrorCategory(
                                error,
                                isPlayerFatalException,
                            ),
                            "Reclaimed $diagnosticInfo$causeSuffix",
                        )
                        return true
                    } else {
                        fireFatalError(
                            "CodecException",
                            ViewUtils.getErrorCategory(
                                error,
                                isPlayerFatalException,
                            ),
                            "CodecException $message$causeSuffix",
                        )
                        return true
                    }
                }
                is MediaCodecDecoderException -> {
                    // Only the video subclass carries isSurfaceValid. For other decoder exceptions
                    // this is null and prints as "[null]".
                    val isSurfaceValid =
                        (this as? MediaCodecVideoDecoderException)?.isSurfaceValid
                    fireFatalError(
                        "DecoderException",
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        buildString {
                            // The label mixes fields of the outer playback error (code, code name,
                            // message, cause message) with fields of the renderer exception
                            // (diagnostic info, message, cause message, codec name), then adds the
                            // stack text.
                            append("DecoderException message:")
                            append(" isSurfaceValid: [").append(isSurfaceValid).append("]")
                            append("errorCode: [").append(error.errorCode).append("]")
                            append(" errorCodeName: [").append(error.errorCodeName)
                                .append("]")
                            append(" errorMessage: [").append(error.message)
                                .append("]")
                            append(" errorCauseMessage: [").append(error.cause?.message).append("]")
                            append(" rendererDiagnosticInfo: [").append(diagnosticInfo).append("]")
                            append(" rendererExceptionMessage: [").append(message).append("]")
                            append(" rendererCauseMessage: [").append(cause?.message).append("]")
                            append(" codecInfo: [").append(codecInfo?.name).append("]")
                            append(" stackTrace: [").append(stackString).append("]")
                        },
                    )
                    return true
                }
                is SubtitleDecoderException -> {
                    fireFatalError(
                        "SubtitleDecoderException",
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        "SubtitleDecoderException msg:" + rEx.message,
                    )
                    return true
                }
                is DrmSession.DrmSessionException -> {
                    // The key joins "DRM:" with the code that
                    // extractMediaDrmStateExceptionErrorCode derives from the session exception,
                    // so different DRM failures get separate keys.
                    fireFatalError(
                        "DRM:" + extractMediaDrmStateExceptionErrorCode(this),
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        "DrmSessionException " + rEx.message + " " + causeSuffix,
                    )
                    return true
                }
                is IllegalStateException -> {
                    // Reached only by IllegalStateExceptions that are not CodecExceptions, because
                    // that branch is tested first.
                    fireFatalError(
                        "IllegalStateException",
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        "IllegalStateException: Renderer msg: " + rEx.message + "; cause msg: " + causeSuffix + "; stack: " + stackString,
                    )
                    return true
                }
                is NullPointerException -> {
                    fireFatalError(
                        "NullPointerException",
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        "NullPointerException: Renderer msg: " + rEx.message + "; cause msg: " + causeSuffix + "; stack: " + stackString,
                    )
                    return true
                }
                is IllegalArgumentException -> {
                    fireFatalError(
                        "IllegalArgumentException",
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        "IllegalArgumentException: Renderer msg: " + rEx.message + "; cause msg: " + causeSuffix + "; stack: " + stackString,
                    )
                    return true
                }
                is DecoderInitializationException -> {
                    // The label records the MIME type and whether a secure decoder was required,
                    // then the diagnostic info and the cause suffix.
                    fireFatalError(
                        "DecoderInitializationException",
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        "DecoderInitializationException " + mimeType + " secure:" + secureDecoderRequired + " " + diagnosticInfo + causeSuffix,
                    )
                    return true
                }
                is InitializationException, is WriteException -> {
                    // The key is "AudioSink." plus the simple class name, for example
                    // "AudioSink.WriteException".
                    val name = "AudioSink."+this::class.java.simpleName
                    val msg = name + " " + this.message + " " + causeSuffix
                    // The bitmap is built from the caller's HDMI state before the suppression
                    // check below runs.
                    val capabilitiesBitmap = deviceCapabilities.returnCapabilitiesBitmap(hdmiConnected)
                    // Audio sink errors are not reported on these boxes while HDMI audio is enabled
                    if (deviceCapabilities.isHdmiAudioEnabled() && deviceCapabilities.isFennerelSweBox()) {
                        // Returning false here skips both the fatal report and the ignored-error
                        // report.
                        return false
                    }
                    // The bitmap becomes binary text padded to at least eight digits and is sent
                    // as the category in place of the usual error category. A bitmap of 5 gives
                    // "0b00000101".
                    val capabilities = "0b" + capabilitiesBitmap.toString(2).padStart(8, '0')
                    val isRecoverable =
                        when (this) {
                            is InitializationException -> this.isRecoverable
                            is WriteException -> this.isRecoverable
                            else -> {
                                fireFatalError(name, capabilities, msg)
                                return true
                            }
                        }
                    // Recoverable sink errors go to the ignored-error reporter with their message,
                    // or with the name when the message is null. Both outcomes return true.
                    if (isRecoverable) {
                        reportIgnoredError(this.message ?: name)
                    } else {
                        fireFatalError(name, capabilities, msg)
                    }
                    return true
                }
                is DecoderQueryException -> {
                    fireFatalError(
                        "DecoderQueryException",
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        "DecoderQueryException " + rEx.message + " " + causeSuffix,
                    )
                    return true
                }
                is CryptoException -> {
                    // Unlike the DrmSessionException branch, this key uses the CryptoException's
                    // own errorCode.
                    fireFatalError(
                        "DRM:" + this.errorCode,
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        "CryptoException, message: " + rEx.message,
                    )
                    return true
                }
                is ExoTimeoutException -> {
                    // A timeout while releasing only sends a TIMEOUTEXCEPTION custom event with
                    // empty maps and returns false, with no fatal report.
                    if (this.timeoutOperation == ExoTimeoutException.TIMEOUT_OPERATION_RELEASE) {
                        fireEvent(
                            "TIMEOUTEXCEPTION",
                            mutableMapOf(),
                            mutableMapOf(),
                        )
                        return false
                    }
                    // Maps the timeout operation constant to its name, which becomes the whole
                    // label. Unlisted values become "UNKNOWN".
                    val operation =
                        when (this.timeoutOperation) {
                            ExoTimeoutException.TIMEOUT_OPERATION_UNDEFINED -> "TIMEOUT_OPERATION_UNDEFINED"
                            ExoTimeoutException.TIMEOUT_OPERATION_RELEASE -> "TIMEOUT_OPERATION_RELEASE"
                            ExoTimeoutException.TIMEOUT_OPERATION_SET_FOREGROUND_MODE -> "TIMEOUT_OPERATION_SET_FOREGROUND_MODE"
                            ExoTimeoutException.TIMEOUT_OPERATION_DETACH_SURFACE -> "TIMEOUT_OPERATION_DETACH_SURFACE"
                            else -> "UNKNOWN"
                        }
                    fireFatalError(
                        "ExoTimeoutException",
                        ViewUtils.getErrorCategory(
                            error,
                            isPlayerFatalException,
                        ),
                        operation,
                    )
                    return true
                }
                else -> {}
            }
        }
        // Reached for renderer exceptions of any class not listed above.
        return null
    }
}
