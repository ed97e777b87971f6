/*
 * Replaces the adapter's items with a new list, then runs handleMessages.
 */
package messagebar

import model.Message
import se.tv4.shared.messagebar.ui.MessageBarFragment

internal suspend fun MessageBarFragment.updateMessages(newMessages: List<Message>) {
    messageAdapter.items = newMessages
    handleMessages()
}
