package app.playback.loader

/**
 * The live sports view model's interactor (ui.livesports.LiveSportsViewModel's second constructor argument, bound in
 * the browse module). No line of this slice calls a member of it, so it holds none.
 */
class PlaybackLoader
