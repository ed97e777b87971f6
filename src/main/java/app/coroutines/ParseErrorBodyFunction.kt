/*
 * Adapts parseGenericErrorBody to a String-to-BaseResult function; PinResetter hands its shared
 * companion instance to fetchWithRetry.
 */
package app.coroutines

import app.network.parseGenericErrorBody
import app.result.BaseResult

internal class ParseErrorBodyFunction : Function1<String, BaseResult> {
    override fun invoke(p1: String): BaseResult {
        return parseGenericErrorBody(p1)
    }
    companion object {
        val instance = ParseErrorBodyFunction()
    }
}
