package messagebar

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import model.Message

class DismissedMessagesRepository(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
) : MessageDismissalSource {

    override suspend fun dismiss(message: Message) {
        val dismissedIds = getDismissedIds()
        // Skipping a write when the id is already stored keeps the saved id list free of
        // duplicates.
        if (message.id in dismissedIds) return

        context.dismissedIdsStore.updateData { collection ->
            collection.toBuilder().addId(message.id).build()
        }
    }

    override suspend fun isDismissed(message: Message): Boolean {
        return message.id in getDismissedIds()
    }

    suspend fun getDismissedIds(): List<String> {
        // first suspends until the store emits its first value, so this returns the persisted
        // ids rather than an empty placeholder.
        return context.dismissedIdsStore.data.first().idList
    }
}
