package app.model

/**
 * A content item that a detail page shows: an episode, a movie (ProgramDetails), a series (AssetModel) or a sport
 * event (model.SportEventDetails). The page's state is mapped from it (PlaybackAssetMapper.createInfo), its tracking
 * info read from it (ProviderSource.fromAsset), and its play label tells from its progress whether watching has
 * begun.
 */
interface MediaAsset {
    /** How far the item has been watched, or null when it has not been started. */
    val progress: PlaybackProgress?
}
