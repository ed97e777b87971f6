package app.model

/** What the offline track mapper makes of a downloaded item: the playback options of its first feed. */
class SectionMetadata(val playbackOptions: PlaybackOptions)
