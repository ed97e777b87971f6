/*
 * Narrower RegionalChannelsException, so callers can catch this case apart from the others.
 */
package se.tv4.shared.settings.regionalchannels.exception

internal class InvalidRegionalChannelIdException(message: String, cause: Throwable? = null) :
    RegionalChannelsException(message, cause)
