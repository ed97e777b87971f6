package app.login.ui

/** What the auth screen is opened for: the registration token its device registration sends. */
class AuthViewModelParams(val registrationToken: String?)
