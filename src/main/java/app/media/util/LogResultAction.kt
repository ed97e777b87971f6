/*
 * When run as a () -> Unit, logs the outcome of an operation through Timber, naming the operation
 * from payload with OperationNames.nameOf. Kind 0 logs a warning that there was no internet. Any
 * other kind logs success at info level.
 */
package app.media.util

import app.dispatch.EnumStringMappers
import timber.log.Timber
import app.operations.OperationNames
import kotlin.jvm.internal.Lambda

class LogResultAction(
    val kind: Int,
    val payload: Any,
    val message: String?
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        log()
    }

    fun log() {
        when (kind) {
            0 -> {
                val flag = Timber.Forest
                val operationName = OperationNames.nameOf(payload)
                Timber.w(EnumStringMappers.concatThree(operationName, ": no internet - ", message))
                return
            }
            else -> {
                val flag = Timber.Forest
                val operationName = OperationNames.nameOf(payload)
                // A null or empty message gives the short form, so an operation named Sync logs
                // Sync: success rather than Sync: success - .
                if (message != null && message.length > 0) {
                    Timber.i(EnumStringMappers.concatThree(operationName, ": success - ", message))
                } else {
                    Timber.i("$operationName: success")
                }
                return
            }
        }
    }
}
