package di

/**
 * The player's metadata repository, which the player channel view model (app.channels.EpgChannelViewModel) is built
 * with; no line reads a member of it (the view model's section requests fetch through its channel repository).
 */
class MetadataRepository
