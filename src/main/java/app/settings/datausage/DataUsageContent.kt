package app.settings.datausage

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media.util.FileSizeCalculator
import app.selection.SelectionList
import app.selection.SelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import se.fennerel.teliaplay.mobile.R
import theme.AppTheme
import app.ui.components.callComposable

/**
 * The download options screen's compose content (DataUsageSettingsFragment's ComposeView; kind 1, the one the
 * fragment sets), in the app theme: the download qualities of the fragment's view model (its viewModel lazy, the
 * download quality's SelectionViewModel), the stored one selected, a pick stored for the next download; under them
 * the space the downloads take (the download cache's FileSizeCalculator, measured off the main thread by the first
 * commit's DataUsageLoader into the screen's state).
 */
class DataUsageContent(private val fragment: DataUsageSettingsFragment, private val kind: Int) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        when (kind) {
            1 -> AppTheme.Provide { DownloadOptions(fragment) }
            else -> throw IllegalStateException("no data usage content of kind $kind")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun DownloadOptions(fragment: DataUsageSettingsFragment) {
    val viewModel = remember { fragment.viewModel.value as SelectionViewModel }
    val state = viewModel.state.collectAsState()
    val downloads = remember { fragment.get<FileSizeCalculator>() }
    val size: MutableState<Long?> = remember { mutableStateOf(null) }
    LaunchedEffect(downloads) {
        withContext(Dispatchers.IO) {
            (DataUsageLoader(downloads, size, null) as suspend CoroutineScope.() -> Unit)()
        }
    }
    Column {
        SelectionList(state.value.options, state.value.selectedIndex, viewModel::select)
        size.value?.let {
            Text(
                text = stringResource(R.string.p18b_downloads_size, Formatter.formatShortFileSize(LocalContext.current, it)),
                style = AppTheme.typography().body,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}
