package app.device

import android.content.SharedPreferences
import java.util.UUID
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A string kept in [preferences] under [key] (the property's name when none is given): the first
 * read stores a new random UUID, later reads (in this and later processes) give back the same one.
 */
class PreferenceStore(private val preferences: SharedPreferences, private val key: String? = null) : ReadOnlyProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String = synchronized(preferences) {
        val name = key ?: property.name
        preferences.getString(name, null) ?: UUID.randomUUID().toString().also { preferences.edit().putString(name, it).apply() }
    }
}
