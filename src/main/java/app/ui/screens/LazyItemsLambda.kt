package app.ui.screens

import androidx.compose.foundation.lazy.LazyListItemInfo
import app.model.AssetTrackingData
import app.model.ContentDetail
import kotlin.jvm.internal.Lambda

/**
 * Function object over a list of items.
 *
 * Kind 2 receives the visible lazy list items and reports the tracking data of the matching
 * entries. Every other kind maps an index to the transformed item at that index.
 */
class LazyItemsLambda(
    private val kind: Int,
    private val items: List<*>,
    private val transform: (Any?) -> Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    fun transformAt(index: Int): Any? = transform(items[index])

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            2 -> {
                val lazyListItemInfos = argument as List<LazyListItemInfo>
                val trackingData = ArrayList<AssetTrackingData>()
                for (info in lazyListItemInfos) {
                    // getOrNull skips a visible index past the end of items instead of throwing;
                    // an item that is not a ContentDetail still fails the cast.
                    val item = items.getOrNull(info.index) as ContentDetail?
                    val data = item?.trackingData
                    if (data != null) {
                        trackingData.add(data)
                    }
                }
                transform(trackingData)
                // Kind 2 discards what transform returns and always yields Unit.
                Unit
            }
            else -> transformAt((argument as Number).toInt())
        }
    }
}
