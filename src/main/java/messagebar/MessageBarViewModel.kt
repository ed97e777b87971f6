/*
 * Holds the message bar's state: the latest fetched messages, the Rx fetch subscription with its
 * throttle time, and a filter by stage tag and dismissal.
 */
package messagebar

import androidx.lifecycle.ViewModel
import data.BridgeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Message
import io.reactivex.disposables.Disposable
import java.time.Instant

class MessageBarViewModel(val repository: BridgeRepository, val dismissalSource: MessageDismissalSource) : ViewModel() {
    val messagesFlow = MutableStateFlow(emptyList<Message>())

    /**
     * Starts as an empty disposable, so dispose can be called before any fetch has run.
     */
    var fetchJob: Disposable = io.reactivex.internal.disposables.EmptyDisposable.INSTANCE
    var lastFetchTime: Instant? = null

    val visibleMessagesFlow: StateFlow<List<Message>> = messagesFlow

    /**
     * Keeps messages with no tags or a matching stage tag, minus those already dismissed.
     */
    suspend fun filterVisibleMessages(stageShortName: String?): List<Message> {
        return visibleMessagesFlow.value
            .filter { message ->
                message.tags.isNullOrEmpty() || message.tags.contains(stageShortName)
            }
            .filterNot { message -> dismissalSource.isDismissed(message) }
    }

    override fun onCleared() {
        super.onCleared()
        fetchJob.dispose()
    }
}
