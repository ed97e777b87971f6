package browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.BaseResult
import app.result.ThrowableResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Holds one page of panels: [pageState] is null until the first answer, then the latest load's result;
 * [isRefreshing] is true while a swipe refresh runs. A new load cancels the one still running.
 */
class PageViewModel(private val repository: PageRepository) : ViewModel() {
    private val pageResult = MutableStateFlow<BaseResult?>(null)
    private val refreshingState = MutableStateFlow(false)
    private var loadJob: Job? = null

    @JvmField
    val pageState: StateFlow<BaseResult?> = pageResult

    @JvmField
    val isRefreshing: StateFlow<Boolean> = refreshingState

    /** [pageState] under the name SportsCornerFragment reads. */
    @JvmField
    val state: StateFlow<BaseResult?> = pageState

    /** [isRefreshing] under the name SportsCornerFragment reads. */
    @JvmField
    val refreshing: StateFlow<Boolean> = isRefreshing

    /** [load] under the name SportsCornerFragment calls. */
    fun loadPage(pageId: String, isSwipeRefresh: Boolean, forceReload: Boolean) = load(pageId, isSwipeRefresh, forceReload)

    /** Loads [pageId]; [isSwipeRefresh] shows the refresh indicator meanwhile, [forceReload] skips caches. */
    fun load(pageId: String, isSwipeRefresh: Boolean, forceReload: Boolean) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            refreshingState.value = isSwipeRefresh
            try {
                pageResult.value = repository.getPage(pageId, forceReload)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                pageResult.value = ThrowableResult(e)
            } finally {
                if (isActive) refreshingState.value = false
            }
        }
    }
}
