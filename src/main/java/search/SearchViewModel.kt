package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentItem
import app.content.Repository
import app.content.SearchQueryLoader
import app.content.model.AllOrNone
import app.graphql.PosterItem
import app.graphql.Posters
import app.navigation.content.NavigationDestinationMapper
import app.result.ContainsData
import app.search2.RecentSearchItem
import app.search2.RecentSearchesDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profiles.ProfileStore
import result.ErrorResult
import result.Idle
import result.Loading
import result.ResultState
import result.SuccessResult

/** The search screen's state as SearchActivity, its focus listener, page and actions read it ([state]). */
class SearchStateHolder(initial: SearchUiState) {
    @JvmField val state = MutableStateFlow(initial)
}

/**
 * The search screen's view model (SearchActivity's kind 22). An empty query shows the recent-searches page
 * ([SearchPageType.First], the current profile's latest searches); a query shows the results page
 * ([EmptySearchPage]): Loading, then the posters whose title holds the text as [SuccessResult], [Idle] when none does
 * (the page's "no results" text, which SearchSubmitCollector counts as 0 results) or [ErrorResult]. Opening a result
 * keeps it as the profile's recent search ([saveRecentSearch]); the page's clear action and the poster capability
 * remove them again.
 */
class SearchViewModel(
    private val repository: Repository,
    private val recentSearches: RecentSearchesDao,
    private val profiles: ProfileStore,
    private val io: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    @JvmField val stateHolder = SearchStateHolder(
        SearchUiState(emptyList<Any>(), emptyList<Any>(), false, Idle.INSTANCE, SearchPageType.First, SearchParams("", AllOrNone.ALL))
    )

    /** Developer-options switches (true: now enabled), shown as a toast; nothing in this slice switches them. */
    val events: SharedFlow<Boolean> = MutableSharedFlow()

    private var searchJob: Job? = null

    /** Searches for [query] with the state's rentals choice; an empty query goes back to the recent searches. */
    fun search(query: String) {
        searchJob?.cancel()
        val state = stateHolder.state.value
        val params = SearchParams(query, if (state.hideRentals) AllOrNone.NONE else AllOrNone.ALL)
        if (query.isEmpty()) {
            stateHolder.state.update { SearchUiState.copy(it, null, null, false, Idle.INSTANCE, SearchPageType.First, params, 7) }
            return
        }
        stateHolder.state.update { SearchUiState.copy(it, null, null, false, Loading.INSTANCE, EmptySearchPage.Instance, params, 7) }
        searchJob = viewModelScope.launch {
            val response = results(query)
            // A later query has replaced this one: its own answer goes in.
            stateHolder.state.update { if (it.searchParams == params) SearchUiState.copy(it, null, null, false, response, null, null, 55) else it }
        }
    }

    private suspend fun results(query: String): ResultState =
        try {
            val result = withContext(io) { repository.SearchQueryLoader(query) }
            if (result is ContainsData) {
                val items = ((result.value as Posters).items ?: emptyList<Any>()).map { ContentItem.of(it as PosterItem) }
                if (items.isEmpty()) Idle.INSTANCE else SuccessResult(items)
            } else {
                ErrorResult((result as? app.result.ErrorResult)?.error ?: IllegalStateException(result.toString()))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e)
        }

    /** The first load of the page (SearchActivity's SearchLoadTask): the recent searches. */
    suspend fun loadPanels() {
        val profileId = profiles.getCurrentProfileId() ?: ""
        val items = withContext(io) { recentSearches.getRecentSearches(profileId) }
        stateHolder.state.update { SearchUiState.copy(it, items, null, false, null, null, null, 62) }
    }

    /** Loads the recent searches again (on resume, after a change). */
    suspend fun refreshPanels() = loadPanels()

    /** The empty search field got the focus: the recent-searches page shows. */
    fun onEmptySearchFocused() {
        stateHolder.state.update { SearchUiState.copy(it, null, null, false, Idle.INSTANCE, SearchPageType.First, null, 39) }
    }

    /** Empties the query and shows the recent-searches page. */
    suspend fun resetSearchState() {
        searchJob?.cancel()
        stateHolder.state.update {
            SearchUiState.copy(it, null, null, false, Idle.INSTANCE, SearchPageType.First, SearchParams("", it.searchParams.searchRentalsType), 7)
        }
    }

    /** Deletes the current profile's recent searches. */
    suspend fun clearRecentSearches() {
        val profileId = profiles.getCurrentProfileId() ?: ""
        withContext(io) { recentSearches.deleteByProfileId(profileId) }
    }

    /** Deletes one poster from the current profile's recent searches, and shows the rest. */
    suspend fun removePoster(posterIdToRemove: String) {
        val profileId = profiles.getCurrentProfileId() ?: ""
        withContext(io) { recentSearches.deletePoster(profileId, posterIdToRemove) }
        refreshPanels()
    }

    /**
     * Opens a recent search's poster: its search ([RecentSearchItem.originalSearchTerm]) run again finds the poster,
     * whose details link (by its kind, as a result's) goes to [navigate]; a poster the search no longer finds opens
     * nothing.
     */
    fun openRecentSearch(item: RecentSearchItem, navigate: (Any) -> Unit) {
        viewModelScope.launch {
            val found = (results(item.originalSearchTerm) as? SuccessResult)?.results.orEmpty().filterIsInstance<ContentItem>()
            found.firstOrNull { it.id == item.posterId }?.let { navigate(NavigationDestinationMapper.toNavigationDestination(it.link)) }
        }
    }

    /** Keeps an opened result as the current profile's latest search, under the query ([term]) that found it. */
    fun saveRecentSearch(item: ContentItem, term: String) {
        viewModelScope.launch {
            val profileId = profiles.getCurrentProfileId() ?: ""
            withContext(io) { recentSearches.insert(RecentSearchItem(System.currentTimeMillis(), item.id, profileId, term)) }
            refreshPanels()
        }
    }
}
