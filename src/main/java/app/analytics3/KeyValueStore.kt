package app.analytics3

import android.content.Context
import android.content.SharedPreferences
import app.dispatch.PrefKey
import org.koin.core.context.GlobalContext

/**
 * The feedback SDK's key-value store: strings kept in its shared preferences under the key's name.
 * Until an application context is known, values are kept in memory for the process instead.
 */
class KeyValueStore private constructor() {
    private val pending = HashMap<PrefKey, String?>()

    /** The application context: the one set on the store, else the one Koin was started with. */
    fun getContext(): Context {
        appContext?.let { return it }
        val context = GlobalContext.getOrNull()?.getOrNull<Context>()
            ?: throw IllegalStateException("No application context for the feedback SDK")
        return context.applicationContext ?: context
    }

    private fun prefs(): SharedPreferences? =
        try {
            getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).also { flushPending(it) }
        } catch (e: IllegalStateException) {
            null
        }

    private fun flushPending(prefs: SharedPreferences) {
        if (pending.isEmpty()) return
        val editor = prefs.edit()
        for ((key, value) in pending) editor.putString(key.toString(), value)
        editor.apply()
        pending.clear()
    }

    fun getString(key: PrefKey): String? = getString(key, null)

    fun getString(key: PrefKey, defaultValue: String?): String? {
        val prefs = prefs() ?: return if (pending.containsKey(key)) pending[key] else defaultValue
        return prefs.getString(key.toString(), defaultValue)
    }

    fun putString(key: PrefKey, value: String?) {
        val prefs = prefs()
        if (prefs == null) {
            pending[key] = value
        } else {
            prefs.edit().putString(key.toString(), value).apply()
        }
    }

    companion object {
        const val PREFS_NAME = "com.medallia.digital.sharedpreference.SHARED_PREFS_KEY"

        @JvmStatic
        @Volatile
        var appContext: Context? = null

        private val instance = KeyValueStore()

        @JvmStatic
        fun getInstance(): KeyValueStore = instance
    }
}
