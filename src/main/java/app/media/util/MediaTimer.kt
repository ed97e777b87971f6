package app.media.util

/**
 * The media timer single of ModuleDefinitions.Network (built by ServiceDefinitions kind 6, beside
 * the Clock2 single). Nothing in the app reads members of it; it holds none.
 */
class MediaTimer
