package messagebar

import model.Message

/**
 * Where dismissed messages are recorded (DismissedMessagesRepository stores their ids), so a dismissed message
 * stays hidden.
 */
interface MessageDismissalSource {
    suspend fun dismiss(message: Message)

    suspend fun isDismissed(message: Message): Boolean
}
