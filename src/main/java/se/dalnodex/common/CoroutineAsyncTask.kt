/*
 * Runs doInBackground on the IO dispatcher, with onPreExecute before it and onPostExecute after it
 * on the main dispatcher, passing a JSONObject along. Every launch shares one Job.
 */
package se.dalnodex.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

open class CoroutineAsyncTask : CoroutineScope {

    private val job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Cancelling the shared Job cancels all running launches, and any later execute starts a
     * coroutine that is already cancelled.
     */
    fun cancel() = job.cancel()
    fun execute() = launch {
        onPreExecute()
        onPostExecute(doInBackgroundWithContext())
    }

    open fun doInBackground(): JSONObject = JSONObject()

    private suspend fun doInBackgroundWithContext(): JSONObject {
        return withContext(Dispatchers.IO) {
            doInBackground()
        }
    }

    open fun onPreExecute() {}

    open fun onPostExecute(result: JSONObject) {}
}
