package se.tv4.shared.commonauth.user

import androidx.annotation.Keep

/** Answer of rest/secure/v2/engagementinfo: the signed-in user's account fields. */
@Keep
data class EngagementInfo(
    val userId: String?,
    val userName: String?,
    val accountId: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val pinActivated: Boolean = false,
    val pinCodeSet: Boolean = false,
)
