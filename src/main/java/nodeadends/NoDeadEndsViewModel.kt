package nodeadends

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The end-of-content ("no dead ends") choices of the player screen: its dialog (NoDeadEndsDialogMobile) asks to
 * close the player or to go on watching, and the player screen (app.player2.MobilePlayerFragment) hears each
 * request on [closePlayerRequests] or [resumePlaybackRequests].
 */
class NoDeadEndsViewModel : ViewModel() {
    private val close = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val resume = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val closePlayerRequests: SharedFlow<Unit> = close.asSharedFlow()
    val resumePlaybackRequests: SharedFlow<Unit> = resume.asSharedFlow()

    fun requestClosePlayer() {
        close.tryEmit(Unit)
    }

    fun requestResumePlayback() {
        resume.tryEmit(Unit)
    }
}
