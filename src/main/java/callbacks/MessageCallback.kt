package callbacks

/**
 * The remembered callbacks of the compiled composables (one class, the kind picks the role). Kind 17 is the
 * programme sheet's error callback: it hands the message to the sheet's error handler (app.epg.EpgMessageHandler).
 */
class MessageCallback(val kind: Int, val target: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(message: Any?) {
        when (kind) {
            17 -> (target as (Any?) -> Unit).invoke(message)
            else -> throw IllegalStateException("No callback of kind $kind")
        }
    }
}
