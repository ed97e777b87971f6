package toggles

/**
 * Remote-config feature toggles: string values by key. A key with no value reads as "" (flag,
 * getValue) or false (isEnabled).
 */
class FeatureToggles(values: Map<String, String> = emptyMap()) {
    private val values = HashMap(values)

    fun flag(key: String): String = values[key] ?: ""

    fun getValue(key: String): String = flag(key)

    fun isEnabled(key: String): Boolean = flag(key).equals("true", ignoreCase = true)

    fun getAll(): HashMap<String, String> = HashMap(values)

    /** Replaces the value of one key, e.g. from the developer settings. */
    fun set(key: String, value: String) {
        values[key] = value
    }
}
