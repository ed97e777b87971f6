package browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.BaseResult
import app.result.ThrowableResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds one page of panels: [pageState] is null until the first answer, then the latest load's result;
 * [isRefreshing] is true while a swipe refresh runs. A new load cancels the one still running.
 */
class PageViewModel(private val repository: PageRepository) : ViewModel() {
    private val state = MutableStateFlow<BaseResult?>(null)
    private val refreshing = MutableStateFlow(false)
    private var loadJob: Job? = null

    @JvmField
    val pageState: StateFlow<BaseResult?> = state

    @JvmField
    val isRefreshing: StateFlow<Boolean> = refreshing

    /** Loads [pageId]; [isSwipeRefresh] shows the refresh indicator meanwhile, [forceReload] skips caches. */
    fun load(pageId: String, isSwipeRefresh: Boolean, forceReload: Boolean) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            refreshing.value = isSwipeRefresh
            try {
                state.value = repository.getPage(pageId, forceReload)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                state.value = ThrowableResult(e)
            } finally {
                refreshing.value = false
            }
        }
    }
}
