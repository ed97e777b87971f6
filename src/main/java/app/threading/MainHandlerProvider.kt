package app.threading

import android.os.Handler
import android.os.Looper

/**
 * Creates Looper.getMainLooper() handler. Pure helper.
 */
object MainHandlerProvider : Function0<Handler> {
    /**
     * Each call creates a new Handler that posts work to the main thread.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
