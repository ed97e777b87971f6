package se.tv4.feature.panel.shared.data

/** A panel page could not be loaded: the server's error, or an answer that held no panel page. */
class UnknownPanelXException(message: String? = null) : Exception(message)

/** A panel page could not be loaded for want of a connection. */
class NoInternetPanelXException : Exception()
