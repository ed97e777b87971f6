package app.enums

import app.content.model.RecordingStatus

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

    /** The constant's ordinal; a null (0) value throws as a call on a null enum would. */
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException("Attempt to invoke a method on a null enum value")
        return value - 1
    }

    /** The hash of an int-coded enum field in a data class's hashCode: its ordinal. */
    @JvmStatic
    fun hashInt(value: Int): Int = ordinal(value)

    @JvmStatic
    fun enumHash(value: Int): Int = ordinal(value)

    /** The recording status named [name] (as RecordingStatusInfo writes it); a null name throws. */
    @JvmStatic
    fun valueOfName(name: String?): RecordingStatus {
        if (name == null) throw NullPointerException("Name is null")
        return RecordingStatus.valueOf(name)
    }

    /** The int code (ordinal + 1) of the recording status named [name]; a null or unknown name throws. */
    @JvmStatic
    fun parse(name: String?): Int = valueOfName(name).ordinal + 1

    /** The name of the int-coded recording status [value], as [parse] reads it back; 0 (none) throws. */
    @JvmStatic
    fun name(value: Int): String = RecordingStatus.values()[ordinal(value)].name

    /** "index: 3, size: 2" style messages. */
    @JvmStatic
    fun concat(a: String, b: Int, c: String, d: Int): String = a + b + c + d
}
