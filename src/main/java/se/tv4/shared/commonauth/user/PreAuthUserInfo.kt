package se.tv4.shared.commonauth.user

import androidx.annotation.Keep

/** Answer of rest/v1/serialnumber/pre-auth: who the device's serial number belongs to. */
@Keep
data class PreAuthUserInfo(val userId: String?, val userName: String?)
