package playback.channel

/** A program of a channel's schedule (start/end in epoch ms): the app's app.channels.ProgramMetadata. */
typealias ProgramEntry = app.channels.ProgramMetadata
