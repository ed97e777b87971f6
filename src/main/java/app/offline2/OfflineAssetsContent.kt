package app.offline2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.key
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ClientCapability
import app.model.ClientCapabilityType
import app.network2.NetworkMonitor
import app.ui.toContentKind
import download.Cancelled
import download.Completed
import download.DownloadState
import download.Downloaded
import download.Downloading
import download.Error
import download.Queued
import download.Stopped
import download.WaitingForWifi
import kotlinx.coroutines.flow.StateFlow
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.mobile.offline.OfflineAssetsActivity
import theme.AppTheme
import app.ui.components.callComposable

/**
 * The offline assets screen's content (OfflineAssetsActivity sets kind 1 of this R8-merged content lambda, in no file;
 * no other kind is read): under the screen's title, the downloaded assets the store lists (its state, which the download
 * tracker reads when the screen starts; "no downloads" while it lists none) in a scrolling column, each with its
 * download state as the screen's download view model keeps it, and below them the banner that offers more content to
 * download ([createBannerContent], shown while the device is online).
 *
 * A row opens the asset's page ([onOfflineDataClick]: its content page online, its offline page offline); its action
 * does what the row's download action does: a cancelled download is asked for again, in the audio language it was
 * downloaded with, any other one opens the asset's download actions ([OfflineAssetsActivity.handleAssetClick], with
 * the asset's download capability).
 */
class OfflineAssetsContent(val captured: Any?, val kind: Int) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        check(kind == 1) { "OfflineAssetsContent kind $kind is not the offline assets screen" }
        AppTheme.Provide { OfflineAssets(captured as OfflineAssetsActivity) }
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}

@Composable
private fun OfflineAssets(activity: OfflineAssetsActivity) {
    val store = activity.assetsViewModel.value as LicenseStore
    val assets = store.state.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val online = ((activity.sharedStorage.value as NetworkMonitor).connectedFlow as StateFlow<Boolean>).collectAsState()
    val states = activity.getDownloadController().statusMap
    Column(Modifier.fillMaxSize().background(AppTheme.colors().backgroundPrimary)) {
        Text(
            text = stringResource(R.string.offline_assets_title),
            style = AppTheme.typography().headline,
            color = AppTheme.colors().textPrimary,
            modifier = Modifier.padding(16.dp),
        )
        if (assets.value.isEmpty()) {
            Text(
                text = stringResource(R.string.offline_assets_empty),
                style = AppTheme.typography().body,
                color = AppTheme.colors().textPrimary,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
        Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            assets.value.forEach { asset ->
                key(asset.mediaId) { OfflineAssetRow(activity, asset, states[asset.mediaId] as DownloadState?) }
            }
        }
        createBannerContent(activity, online)()
    }
}

@Composable
private fun OfflineAssetRow(activity: OfflineAssetsActivity, asset: OfflineData, state: DownloadState?) {
    val actionsText = stringResource(2132082931)
    Row(
        modifier = Modifier.fillMaxWidth().clickable { activity.onOfflineDataClick(asset) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(Modifier.weight(1f)) {
            Text(text = asset.title, style = AppTheme.typography().body, color = AppTheme.colors().textPrimary)
            val label = stateLabel(state)
            if (label != null) {
                Text(text = label, style = AppTheme.typography().caption, color = AppTheme.colors().textPrimary)
            }
        }
        TextButton(onClick = {
            val capabilities = listOf(ClientCapability(asset.mediaId, ClientCapabilityType.DOWNLOAD, actionsText))
            val language = if (state is Cancelled) asset.audioLanguageCode else null
            OfflineAssetsActivity.handleAssetClick(activity, asset.mediaId, language, capabilities, asset.title, asset.type.toContentKind())
        }) {
            Text(text = actionsText)
        }
    }
}

/** What a row says of its download's state; nothing before the view model knows it. */
@Composable
private fun stateLabel(state: DownloadState?): String? = when (state) {
    is Downloaded -> stringResource(R.string.offline_state_downloaded)
    is Downloading -> stringResource(R.string.offline_state_downloading, state.percentage.toInt())
    is Queued -> stringResource(R.string.offline_state_queued)
    is WaitingForWifi -> stringResource(state.alertMessage)
    is Completed -> stringResource(R.string.offline_state_expired)
    is Cancelled, is Stopped -> stringResource(R.string.offline_state_cancelled)
    is Error -> stringResource(R.string.offline_state_failed)
    else -> null
}
