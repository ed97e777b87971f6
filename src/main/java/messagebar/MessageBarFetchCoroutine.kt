/*
 * Starts at most one Rx message fetch per minute, forwards its results into the view model's flow,
 * then calls handleMessages every time.
 */
package messagebar

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.tv4.shared.messagebar.ui.MessageBarFragment
import mainthread.MainThreadSchedulers
import java.time.Instant
import java.time.temporal.ChronoUnit

internal suspend fun MessageBarFragment.fetchMessages() {
    with(messageBarViewModel) {
        val lastFetchTime = lastFetchTime
        // Fetch at most once a minute
        if (lastFetchTime == null || !Instant.now().isBefore(lastFetchTime.plus(1, ChronoUnit.MINUTES))) {
            // The time is stamped before subscribing, so a failing fetch still blocks retries for
            // a minute.
            this.lastFetchTime = Instant.now()
            fetchJob.dispose()

            fetchJob = repository.getMessages().observeOn(MainThreadSchedulers.mainThread()).subscribe({ messages ->
                viewModelScope.launch { emitMessages(messages) }
            }, LogFetchErrorHandler.INSTANCE)
        }
    }
    handleMessages()
}
