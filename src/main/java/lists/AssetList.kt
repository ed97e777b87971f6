package lists

import app.model.PosterData

/**
 * The assets a poster row or grid shows, in display order. Its readers index it (items[index]) and
 * read its size, and hand it on where a List<PosterData> is taken (IndexedItemLambda), so it is
 * that list under the name the row and grid composables give it.
 */
typealias AssetList = List<PosterData>
