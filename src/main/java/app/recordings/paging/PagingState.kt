package app.recordings.paging

import androidx.paging.InvalidatingPagingSourceFactory
import app.graphql.Recording

/**
 * The paging of a recordings list (RecordingListViewModel.state): [invalidator] builds the list's
 * paging sources and invalidates the current one (RecordingListFragment does on every resume); null
 * until the list has its parameters.
 */
class PagingState(@JvmField val invalidator: InvalidatingPagingSourceFactory<Int, Recording>?)
