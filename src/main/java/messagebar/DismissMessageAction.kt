/*
 * Removes the row at a fixed position, notifies the list of the removal and the shifted rows,
 * informs the listener, and reports when none remain.
 */
package messagebar

import model.Message

internal class DismissMessageAction(private val adapter: MessageAdapter, private val position: Int, private val message: Message) : () -> Unit {
    override fun invoke() {
        adapter.items = adapter.items.toMutableList().also { it.removeAt(position) }
        adapter.notifyItemRemoved(position)
        // Rows after the removed one move up, so their positions are rebound.
        adapter.notifyItemRangeChanged(position, adapter.itemCount)
        adapter.listener.onMessageDismissed(message)
        if (adapter.itemCount == 0) {
            adapter.listener.onAllMessagesDismissed()
        }
    }
}
