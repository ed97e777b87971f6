package preference

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A Long kept in [preferences] under [key] (0 when unset); each assignment is written at once. */
class PreferenceDelegate(
    private val preferences: SharedPreferences,
    private val key: String,
) : ReadWriteProperty<Any?, Long> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Long = preferences.getLong(key, 0L)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }
}
