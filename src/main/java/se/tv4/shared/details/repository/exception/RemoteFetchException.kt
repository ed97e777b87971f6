package se.tv4.shared.details.repository.exception

/** The server answered with GraphQL errors; [message] is the first error's message. */
class RemoteFetchException(message: String?) : Exception(message)
