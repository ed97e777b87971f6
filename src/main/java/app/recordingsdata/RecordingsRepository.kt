package app.recordingsdata

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiClient
import app.content.model.RecordingsListPageContentConfig
import app.graphql.DeleteRecordingMutation
import app.graphql.GetRecordingsListPageContentQuery
import app.graphql.GetRecordingsListPageQuery
import app.graphql.IdText
import app.graphql.Recording
import app.graphql.RecordingsListData
import app.graphql.RecordingsListPageData
import app.recordings.params.RecordingParameters
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.ui.loadWithFallback
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import java.io.IOException

/**
 * The user's recordings on the app's GraphQL client: the recordings page's tabs
 * (getRecordingsListPage) and, page by page, the recordings a tab lists (getRecordingsListPageContent).
 */
class RecordingsRepository(private val apiClient: ApiClient) {

    /** The tabs of the recordings page as a ContainsData of TabItems; a failure as the load's error result. */
    suspend fun getRecordingsPage(): BaseResult = loadWithFallback(arrayOf("getRecordingsListPage")) {
        @Suppress("UNCHECKED_CAST")
        val response = apiClient.request(GetRecordingsListPageQuery() as Query<Query.Data>).execute()
        val page = (response.data as RecordingsListData?)?.recordingsListPage
        if (page == null) {
            ErrorResult(IOException(response.errors?.firstOrNull()?.message ?: "No recordings page"), 2)
        } else {
            // The sub-menu's entries are IdText (MenuSectionAdapter reads them with IdTextAdapter).
            val tabs = (page.subMenu as List<*>? ?: emptyList<Any>()).map { it as IdText }.map { TabItem(it.id, it.text, it.id) }
            ContainsData(tabs, false)
        }
    }

    /**
     * Deletes the recording [recordingId]: a ContainsData of the id once the server deleted it; its error
     * (code and message) as an ErrorResult otherwise.
     */
    suspend fun deleteRecording(recordingId: String): BaseResult = loadWithFallback(arrayOf("deleteRecording", recordingId)) {
        val response = apiClient.request(DeleteRecordingMutation(recordingId)).execute()
        val result = response.data?.deleteRecording
        when {
            result?.ok != null -> ContainsData(recordingId, false)
            result?.error != null -> ErrorResult(IOException(result.error.message), 2)
            else -> ErrorResult(IOException(response.errors?.firstOrNull()?.message ?: "No result from deleteRecording"), 2)
        }
    }

    /** The recordings of the tab [parameters] names, [PAGE_SIZE] at a time, in the tab's sort order. */
    fun recordings(parameters: RecordingParameters): PagingSource<Int, Recording> = RecordingsPagingSource(parameters)

    private inner class RecordingsPagingSource(private val parameters: RecordingParameters) : PagingSource<Int, Recording>() {
        override fun getRefreshKey(state: PagingState<Int, Recording>): Int? = null

        @Suppress("UNCHECKED_CAST")
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Recording> {
            val offset = params.key ?: 0
            val sort = parameters.selectedOption?.let { Optional.Present(it.key) } ?: Optional.Absent
            val config = RecordingsListPageContentConfig(Optional.Present(offset), params.loadSize, sort, parameters.value)
            val query = GetRecordingsListPageContentQuery(config, emptyList<Any>()) as Query<Query.Data>
            return try {
                val response = apiClient.request(query).execute()
                val content = (response.data as RecordingsListPageData?)?.recordingsListPageContent
                    ?: return LoadResult.Error(IOException(response.errors?.firstOrNull()?.message ?: "No recordings"))
                val next = offset + content.items.size
                LoadResult.Page(content.items, if (offset == 0) null else maxOf(0, offset - params.loadSize), if (next < content.totalCount && content.items.isNotEmpty()) next else null)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                LoadResult.Error(e)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
