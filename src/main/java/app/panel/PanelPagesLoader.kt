package app.panel

import androidx.lifecycle.q0_2
import androidx.paging.O_2
import androidx.paging.Y0_2
import androidx.paging.Z0_2
import androidx.paging.v0_2
import collection.options.CollectionSortingOption
import app.model.ContentDetail
import app.ui2.SourceProvider
import com.bumptech.glide.e_2
import kotlinx.coroutines.CoroutineScope

class PanelPagesLoader(
    val owner: SortingViewModel,
    val queryParams: CollectionSortingOption,
    val keys: List<ContentDetail>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(parentScope: CoroutineScope) {
        // Without a panel id nothing is loaded.
        val panelId = owner.panelId ?: return
        val repo = owner.repository
        val pagingConfig = Z0_2(16, true, 16, 48)
        val factory = O_2(SourceProvider(panelId, repo, queryParams, keys, 7))

        // The repository keeps the same factory the pager reads from.
        repo.sourceFactory = factory
        val pager = v0_2(Y0_2(factory, null), null, pagingConfig)

        val scope = q0_2.f(owner)
        val hotFlow = e_2.t(pager.f, scope)

        // Suspends while the pager's shared flow is collected in the owner's scope.
        hotFlow.upstream.collect(PanelCollector(owner, 1))
    }
}
