package se.tv4.shared.businessrules.model.rental

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The rental texts a poster or detail page shows for rentable content: the readable price
 * (the rental badge, e.g. "49 kr"), an optional second line, and the rental description.
 * Serializable, so the Parcelable detail models that hold it can write it.
 */
data class RentalLabel(
    val readablePrice: String?,
    val secondaryText: String?,
    val description: String?
) : java.io.Serializable {
    /** Kotlin callers name only the texts they have; the second line then stays empty. */
    constructor(readablePrice: String?, description: String? = null) : this(readablePrice, null, description)

    /**
     * The Java mappers call the defaults constructor directly: each set bit of [defaults] leaves
     * that parameter (0 = readablePrice, 1 = secondaryText, 2 = description) at its default, null.
     */
    constructor(
        readablePrice: String?,
        secondaryText: String?,
        description: String?,
        defaults: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        if (defaults and 1 != 0) null else readablePrice,
        if (defaults and 2 != 0) null else secondaryText,
        if (defaults and 4 != 0) null else description
    )
}
