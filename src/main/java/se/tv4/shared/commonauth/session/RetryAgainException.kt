package se.tv4.shared.commonauth.session

/** A call failed in a way that is worth trying again (e.g. no pub-sub key could be fetched). */
class RetryAgainException(message: String) : Exception(message)
