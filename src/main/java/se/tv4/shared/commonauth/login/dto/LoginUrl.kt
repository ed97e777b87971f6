package se.tv4.shared.commonauth.login.dto

import androidx.annotation.Keep

/** Answer of rest/v1/oauth/authorize: the web login page the login web view opens. */
@Keep
data class LoginUrl(val url: String?)
