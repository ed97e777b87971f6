package models

/**
 * An asset of the offline poster section (OfflinePosterContent passes its asset callback, which
 * only checks the value is an Asset). No code in the app builds it or reads its members, so it
 * holds none.
 */
class Asset
