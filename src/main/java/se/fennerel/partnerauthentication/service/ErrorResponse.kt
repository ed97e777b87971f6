/*
 * Gson target for token error bodies; @Keep preserves its field names.
 */
package se.fennerel.partnerauthentication.service

import androidx.annotation.Keep

@Keep
internal data class ErrorResponse(
    val errorCode: Int,
    val httpStatus: String,
    val message: String,
)
