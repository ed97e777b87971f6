package util

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import extensions.setUpToolbar
import app.result.BaseResult
import app.result.ErrorResult
import app.result.ThrowableResult
import com.google.android.exoplayer2.ExoPlaybackException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import timber.log.Timber

/** Toolbar helpers of the single-destination host. */
object ViewUtils {
    /** The shared HTTP client of the statistics senders (one connection pool for all of them). */
    @JvmStatic
    val httpClient: OkHttpClient by lazy { OkHttpClient() }

    /** Uses [toolbar] as the activity's action bar. */
    @JvmStatic
    fun attachToolbar(activity: AppCompatActivity, toolbar: Toolbar) = activity.setUpToolbar(toolbar)

    /** The Authorization header value for a bearer [accessToken]. */
    @JvmStatic
    fun authorizationHeader(accessToken: String): String = "Bearer $accessToken"

    /**
     * Reports a finished call's [result] off the caller's path: a failure (ErrorResult or
     * ThrowableResult) is logged with the operation names it carries as metadata, on [scope] with
     * [dispatcher]; a success needs no report.
     */
    @JvmStatic
    fun handleResult(result: BaseResult?, scope: CoroutineScope, dispatcher: CoroutineDispatcher) {
        val error = when (result) {
            is ErrorResult -> result.error ?: IllegalStateException("error answer: ${result.errorInfo}")
            is ThrowableResult -> result.cause
            else -> return
        }
        val operation = result.metadataList?.joinToString() ?: "unknown call"
        scope.launch(dispatcher) { Timber.w(error, "Call failed: %s", operation) }
    }

    /**
     * The category a playback error is reported under by the Youbora error handlers: where it arose
     * (source, renderer, remote or unexpected), in the content or in an ad, e.g. "Content source error".
     */
    @JvmStatic
    fun getErrorCategory(error: ExoPlaybackException, inAd: Boolean): String {
        val origin = when (error.type) {
            ExoPlaybackException.TYPE_SOURCE -> "source"
            ExoPlaybackException.TYPE_RENDERER -> "renderer"
            ExoPlaybackException.TYPE_REMOTE -> "remote"
            else -> "unexpected"
        }
        return (if (inAd) "Ad " else "Content ") + origin + " error"
    }

    /** Shows [text] in [view], or hides the view when there is none (the rental sheet's title and subtitle). */
    @JvmStatic
    fun setOptionalText(view: android.widget.TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
    }
}
