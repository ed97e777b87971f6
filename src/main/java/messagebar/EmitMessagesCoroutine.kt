/*
 * Replaces the view model's messages state with the given list.
 */
package messagebar

import model.Message

internal suspend fun MessageBarViewModel.emitMessages(messageList: List<Message>) {
    messagesFlow.emit(messageList)
}
