package recording

/**
 * One label of a detail page's label row: its text and its kind, as PlaybackAssetMapper numbers them (1 a genre,
 * 3 a tag or badge; a sport event's channel labels are 2 and its tag labels 4).
 */
data class LabelEntry(val type: Int, val text: String)
