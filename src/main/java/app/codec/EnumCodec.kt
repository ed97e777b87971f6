package app.codec

import android.os.Parcel

/**
 * Parcel helpers of the model creators (app.model.ParcelCreator and its kin).
 */
object EnumCodec {

    /**
     * Reads one parcelable written with writeParcelable, using [type]'s class loader, appends it to
     * [list] and returns the next loop index ([index] + [step]): the creators' list-reading loops
     * run `for (i = 0; i != size; i = readParcelableInto(...))`.
     */
    @JvmStatic
    fun readParcelableInto(type: Class<*>, parcel: Parcel, list: MutableList<Any?>, index: Int, step: Int): Int {
        list.add(parcel.readParcelable(type.classLoader))
        return index + step
    }

    // The enums R8 turned into ints ("enum unboxing"): a value is its constant's ordinal + 1 and 0
    // stands for null. The constant names of the label type, the date-pattern rounding, the retry
    // type, the player target type and the media type are not in the tree, so these values travel
    // in a parcel as the decimal text of the int: what the app writes reads back to the same value
    // (symmetric), and toString shows the number. The one name the tree does show, the panel
    // capability type's RECENT_SEARCHES_REMOVE_ALL (value 1), is kept as that name.

    private fun encode(value: Int, what: String): String {
        if (value == 0) throw NullPointerException("$what must not be null")
        return value.toString()
    }

    private fun decode(name: String?, what: String): Int {
        if (name == null) throw NullPointerException("Name is null")
        val value = name.toIntOrNull()
        if (value == null || value <= 0) throw IllegalArgumentException("No enum constant $what.$name")
        return value
    }

    private fun show(value: Int): String = if (value == 0) "null" else value.toString()

    // Label type (BasicLabel, TimeSensitiveBasicLabel, TimeSensitiveDatePatternLabel, ViewData).
    @JvmStatic fun typeName(type: Int): String = encode(type, "type")
    @JvmStatic fun typeToString(type: Int): String = show(type)
    @JvmStatic fun decodeType(name: String?): Int = decode(name, "LabelType")

    // Rounding of TimeSensitiveDatePatternLabel.
    @JvmStatic fun roundingName(rounding: Int): String = encode(rounding, "rounding")
    @JvmStatic fun roundingToString(rounding: Int): String = show(rounding)
    @JvmStatic fun decodeFlag(name: String?): Int = decode(name, "Rounding")

    // Retry type of Retry.
    @JvmStatic fun encodeRetryType(retryType: Int): String = encode(retryType, "retryType")
    @JvmStatic fun retryTypeName(retryType: Int): String = show(retryType)
    @JvmStatic fun decodeRetryType(name: String?): Int = decode(name, "RetryType")

    // Target type of BonnierPlayerData.
    @JvmStatic fun encodeTargetType(targetType: Int): String = encode(targetType, "targetType")
    @JvmStatic fun targetTypeName(targetType: Int): String = show(targetType)
    @JvmStatic fun decodeTargetType(name: String?): Int = decode(name, "TargetType")

    // Media type (NavConcurrentStreamsInfo, the stream-limit screen, offline image files).
    @JvmStatic fun nameOf(mediaType: Int): String = encode(mediaType, "mediaType")
    @JvmStatic fun toDisplayString(mediaType: Int): String = show(mediaType)
    @JvmStatic fun parseEnum(name: String?): Int = decode(name, "MediaType")

    // PanelCapabilityData's type: one constant, RECENT_SEARCHES_REMOVE_ALL (value 1).
    private const val RECENT_SEARCHES_REMOVE_ALL = "RECENT_SEARCHES_REMOVE_ALL"

    @JvmStatic
    fun enumName(type: Int): String {
        if (type == 1) return RECENT_SEARCHES_REMOVE_ALL
        throw NullPointerException("type must not be null")
    }

    @JvmStatic fun enumToString(type: Int): String = if (type == 1) RECENT_SEARCHES_REMOVE_ALL else "null"

    @JvmStatic
    fun parseKind(name: String?): Int {
        if (name == null) throw NullPointerException("Name is null")
        if (name == RECENT_SEARCHES_REMOVE_ALL) return 1
        throw IllegalArgumentException("No enum constant PanelCapabilityType.$name")
    }
}
