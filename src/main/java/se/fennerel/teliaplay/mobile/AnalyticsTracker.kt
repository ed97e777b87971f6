package se.fennerel.teliaplay.mobile

import java.util.concurrent.ConcurrentHashMap

/**
 * The analytics the launcher reports to. Its [session] holds the user properties (name to value) that
 * describe the running app and user, such as "app_name"; the analytics senders read them from there.
 * (No analytics SDK that takes user properties is in the build; the trackers in the tree take events and
 * super properties only.)
 */
class AnalyticsTracker {

    val session = Session()

    class Session {
        private val properties = ConcurrentHashMap<String, String>()

        /** The current user properties, a snapshot. */
        val userProperties: Map<String, String> get() = HashMap(properties)

        /** Sets the user property [name]; a null [value] removes it. */
        fun setUserProperty(name: String, value: String?) {
            if (value == null) properties.remove(name) else properties[name] = value
        }
    }
}
