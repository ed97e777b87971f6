package se.tv4.shared.details.repository.exception

/** The server answered, but the answer held no asset the mapper could turn into a model. */
class AssetNotFoundException(message: String) : Exception(message)
