package app.details.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offline3.DownloadTracker
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.tv4.shared.businessrules.model.offline.OfflineData

/**
 * The offline detail page's view model (OfflineContentDetailActivity's playbackViewModel, built with the downloaded
 * asset's record the page was opened with): [uiState] holds the asset as the download tracker has it stored, read
 * again on each [refresh] (the page refreshes on resume), with no network.
 */
class OfflineDetailViewModel(private val offlineData: OfflineData, private val tracker: DownloadTracker) : ViewModel() {

    private val state = MutableStateFlow(OfflineDetailUiState(null, null))
    val uiState: StateFlow<OfflineDetailUiState> = state

    /** Reads the asset's stored record and main image again; a removed download leaves the page without one. */
    fun refresh() {
        viewModelScope.launch {
            state.value = withContext(Dispatchers.IO) {
                val stored = tracker.find(offlineData.id)
                val image = tracker.imageFile(offlineData.id)
                OfflineDetailUiState(stored, image?.takeIf { stored != null && it.isFile })
            }
        }
    }
}

/**
 * The offline detail page's state: [season], the asset's stored record (null until it is read, or once the download
 * is gone), and [file], its stored main image (null when none is kept).
 */
data class OfflineDetailUiState(val season: OfflineData?, val file: File?)
