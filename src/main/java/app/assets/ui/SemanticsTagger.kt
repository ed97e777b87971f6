/*
 * A semantics block that reports a fixed row and column count as CollectionInfo, which
 * accessibility services read as the size of a collection. invoke only calls setCollectionInfo.
 */
package app.assets.ui

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

internal class SemanticsTagger(
    private val rowCount: Int,
    private val columnCount: Int,
    private val variant: Int
) : (SemanticsPropertyReceiver) -> Unit {

    fun setCollectionInfo(receiver: SemanticsPropertyReceiver) {
        receiver.collectionInfo = CollectionInfo(rowCount, columnCount)
    }

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        setCollectionInfo(receiver)
    }
}
