package app.enums

/**
 * Null checks for the model's int-coded enum fields. An int-coded enum holds its constant's
 * ordinal + 1, so 0 stands for null; a required field holding 0 is a caller error.
 */
object EnumHelper {

    /** Throws when the required constructor parameter [name] holds no constant. */
    @JvmStatic
    fun checkParameterSet(value: Int, name: String) {
        if (value == 0) throw NullPointerException("Parameter specified as non-null is null: method <init>, parameter $name")
    }

    /** The same check (the callers name it three ways). */
    @JvmStatic
    fun checkSet(value: Int, name: String) = checkParameterSet(value, name)

    @JvmStatic
    fun checkEnumNotNull(value: Int, name: String) = checkParameterSet(value, name)
}
