package se.tv4.shared.pubsub.api.sub

import androidx.annotation.Keep

/** Answer of rest/secure/v1/authorize: the key the subscribe URL carries. */
@Keep
data class AuthorizationKey(val key: String)
