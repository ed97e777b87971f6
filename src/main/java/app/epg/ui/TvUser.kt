package app.epg.ui

/**
 * Value of the EPG grid's channel maps (Map<UserChannel, TvUser?>): what a channel entry carries
 * beside its channel, null where there is none. No code in the app builds it or reads its members,
 * so it holds none.
 */
class TvUser
