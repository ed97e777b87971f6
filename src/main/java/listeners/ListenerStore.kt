package listeners

import androidx.lifecycle.ViewModel
import app.holder.ListenerWrapper

/**
 * The view model the profile module declares over the ListenerWrapper single. It holds the
 * wrapper; no reader calls a member of it.
 */
class ListenerStore(val listenerWrapper: ListenerWrapper) : ViewModel()
