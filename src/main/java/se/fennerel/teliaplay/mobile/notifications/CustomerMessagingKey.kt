/*
 * Carries one string that Gson maps to the "customerMessagingKey" JSON field; @Keep stops
 * shrinking from renaming it.
 */
package se.fennerel.teliaplay.mobile.notifications

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CustomerMessagingKey(
    @SerializedName("customerMessagingKey")
    val customerMessagingKey: String
)
