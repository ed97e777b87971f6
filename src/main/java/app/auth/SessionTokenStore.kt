package app.auth

/**
 * The session store the login, pub-sub and activation code ask for: the first commit's session,
 * app.auth.ConfigSource (tokens in PendingPingStore's "UserStorage" preferences, token calls through
 * AuthRepository's LoginApi), bound by the auth module (di.AuthModuleLambda).
 */
typealias SessionTokenStore = ConfigSource
