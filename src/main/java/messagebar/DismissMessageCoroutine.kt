/*
 * Hands a message to the view model's dismissal source to record.
 */
package messagebar

import model.Message

internal suspend fun MessageBarViewModel.dismissMessage(message: Message) {
    dismissalSource.dismiss(message)
}
