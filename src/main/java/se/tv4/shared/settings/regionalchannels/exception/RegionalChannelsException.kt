/*
 * Module-internal base exception for this package, with an optional cause.
 */
package se.tv4.shared.settings.regionalchannels.exception

internal open class RegionalChannelsException(message: String, cause: Throwable? = null) :
    Exception(message, cause)
