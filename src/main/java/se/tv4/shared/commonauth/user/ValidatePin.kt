package se.tv4.shared.commonauth.user

import androidx.annotation.Keep

/** Answer of rest/secure/v1/pin/{pinIndex}/validation. */
@Keep
data class ValidatePin(val valid: Boolean = false)
