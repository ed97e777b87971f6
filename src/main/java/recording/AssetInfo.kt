package recording

/** The id, title and type name of the asset a detail page shows (ProviderSource.fromAsset), for its tracking. */
data class AssetInfo(val id: String, val title: String, val type: String)
