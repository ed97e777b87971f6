package se.tv4.shared.commonauth.login.dto

import androidx.annotation.Keep

/**
 * Answer of rest/v1/device/authorization: the device code the app polls rest/v1/device/token with,
 * and the user code the user types on the activation page.
 */
@Keep
data class ActivationCodeResponse(
    val deviceCode: String?,
    val userCode: String?,
    val verificationUri: String?,
    val expiresIn: Long = 0,
    val interval: Long = 0,
)
