package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.childlock.ChildLockActivityHolder

/**
 * The child lock screen's receiver of the local logout broadcast (ChildLockActivity registers it with
 * LocalBroadcastManager while it is started, for [filter]'s "user_is_logout_message", which the session manager
 * sends at logout): a logout closes the screen of [listener], the activity's holder.
 */
class LogoutReceiver(@JvmField val filter: IntentFilter) : BroadcastReceiver() {
    @JvmField
    var registered: Boolean = false

    @JvmField
    var listener: ChildLockActivityHolder? = null

    override fun onReceive(context: Context, intent: Intent) {
        listener?.activity?.finish()
    }
}
