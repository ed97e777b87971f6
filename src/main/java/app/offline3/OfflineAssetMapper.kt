package app.offline3

import model.ContentItem as Image

/**
 * Callback that ignores the received flag.
 */
internal val ignoreFlag: (Boolean) -> Unit = {}

/**
 * Maps a list of Images from backend to a list of asset ids.
 */
val assetMapper: (List<Image?>?) -> List<String> = { images ->
    images?.filter { image ->
        // Keeps the items where one of the entries has downloadAvailable set to false
        image?.episode?.downloadAvailable == false ||
            image?.movie?.downloadAvailable == false ||
            image?.sportEvent?.downloadAvailable == false
    }?.mapNotNull { image ->
        image?.episode?.episodeId
            ?: image?.movie?.id ?: image?.sportEvent?.id
    } ?: emptyList()
}
