/*
 * Packs many small no-argument callbacks into one class. Each instance holds a kind code, a
 * captured receiver and one argument, and invoke switches on the kind to cast both and run the
 * matching action. Most kinds just forward the argument to a captured single-parameter function.
 * Others fill a definition holder once, push parameters onto a scope stack, build a datastore file
 * path, retry paging, track clicks and navigate to assets, open links, show an offline removal
 * dialog or compute a search flag. The casts are not checked against the kind, so a captured value
 * or argument of the wrong type throws ClassCastException when invoke runs.
 */
package app.callbacks

import android.content.Context
import android.os.Parcelable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.F_2
import androidx.fragment.app.I_2
import androidx.paging.compose.LazyPagingItems
import app.assets.Asset
import app.assets.AssetAction
import app.assets.AssetCard
import app.assets.AssetRow
import app.assets.list.AssetListFragment
import app.channels.ChannelItem
import app.common.DataStoreSpec
import app.common.TimeValue
import app.di.instance.InstanceContext
import app.di.parameter.ParametersHolder
import app.di.scope.ScopeResolver
import app.downloads.DownloadSelectionData
import app.events.EventTracker
import app.events.model.AssetClickEvent
import app.filters.FilterOption
import app.filters.SortOption
import app.items.ListItem
import app.links.LinkInfo
import app.navigation.content.NavigationDestinationMapper
import app.offline.actions.OfflineActivityAction
import app.offline.callbacks.ActivityCallback
import app.offline.dialogs.OfflineDialogType
import app.player.PlayerHolder
import app.player.data.currentAsset
import app.programs.ProgramListFragment
import app.promo.PromotedAssetItem
import app.search.SearchViewModel
import app.selection.SelectionItem
import app.storage.StorageDirs
import app.tracking.TrackingDispatcher
import app.web.WebLauncher
import app.web.page.WebPage
import kotlinx.coroutines.flow.update
import app.playback.CountryCode
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.businessrules.model.offline.OfflineSeriesData
import se.tv4.shared.mobile.offline.OfflineAssetsActivity
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * The kind chosen at construction fixes which branch runs and which types captured and argument
 * must have. All three properties are vals, so each later call repeats the same action.
 */
class DispatchFunction(
    val kind: Int,
    val captured: Any?,
    val argument: Any?,
) : Lambda<Any>(0), () -> Any {

    /**
     * Side-effect branches return Unit, while kinds 8 and 9 return a ParametersHolder, 10 a File
     * and 26 a Boolean. Any kind without its own branch, 3 and 6 included, falls to the last
     * branch and must carry a SelectionItem callback.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val holder = captured as DefinitionHolder
            // Creates the value lazily: only a call that finds value null runs create with the
            // InstanceContext, and later calls keep the stored instance.
            if (holder.value == null) {
                holder.value = holder.create(argument as InstanceContext)
            }
            Unit
        }
        // Adds the parameters at the head of the resolver's stack, ahead of any pushed earlier.
        1 -> {
            (captured as ScopeResolver).stack.addFirst(argument as ParametersHolder)
            Unit
        }
        2 -> (captured as (ListItem) -> Unit).invoke(argument as ListItem)
        4 -> (captured as (Asset) -> Unit).invoke(argument as Asset)
        5 -> (captured as (DownloadSelectionData) -> Unit).invoke(argument as DownloadSelectionData)
        7 -> (captured as (ChannelItem) -> Unit).invoke(argument as ChannelItem)
        // Puts the argument in front of the parameters returned by the optional factory; for
        // example, factory values [a, b] become [argument, a, b] in that same holder. With no
        // factory, or a factory that yields null, the argument is wrapped alone in a new holder.
        8 -> {
            val parametersFactory = captured as (() -> Any?)?
            val parameters = parametersFactory?.invoke() as ParametersHolder?
            if (parameters != null) {
                parameters.values.add(0, argument as F_2)
                parameters
            } else {
                ParametersHolder(mutableListOf<Any?>(argument as F_2))
            }
        }
        // Same as kind 8, but for an I_2 argument.
        9 -> {
            val parametersFactory = captured as (() -> Any?)?
            val parameters = parametersFactory?.invoke() as ParametersHolder?
            if (parameters != null) {
                parameters.values.add(0, argument as I_2)
                parameters
            } else {
                ParametersHolder(mutableListOf<Any?>(argument as I_2))
            }
        }
        10 -> {
            // The path is always the files directory plus "datastore/" and the spec name; for a
            // spec named "prefs" this gives <filesDir>/datastore/prefs.
            val filesDir = StorageDirs.filesDir(captured as Context)
            File(filesDir, "datastore/" + (argument as DataStoreSpec).name)
        }
        11 -> (captured as (Parcelable) -> Unit).invoke(argument as Parcelable)
        // The callback's second parameter is always passed null.
        12 -> (captured as (Asset, Any?) -> Unit).invoke(argument as Asset, null)
        13 -> {
            val fragment = captured as ProgramListFragment
            // Sets loading and clears the error in the UI state before the paging retry starts.
            fragment.viewModel.uiState.update { it.copy(isLoading = true, hasError = false) }
            (argument as LazyPagingItems<*>).retry()
            Unit
        }
        14 -> (captured as (AssetAction) -> Unit).invoke(argument as AssetAction)
        15 -> {
            val card = captured as AssetCard
            // The click is tracked before the navigation callback receives the destination mapped
            // from the card's asset.
            EventTracker.track(AssetClickEvent(card.asset.id))
            (argument as (Any?) -> Unit).invoke(NavigationDestinationMapper.map(card.asset))
            Unit
        }
        // The callback runs only when there is a player, the player has media player data and that
        // data has a current asset; otherwise nothing happens.
        16 -> {
            val player = (captured as PlayerHolder).player
            if (player != null) {
                val mediaPlayerData = player.mediaPlayerData
                if (mediaPlayerData != null) {
                    val callback = argument as () -> Any?
                    if (currentAsset(mediaPlayerData) != null) {
                        callback()
                    }
                }
            }
            Unit
        }
        17 -> {
            // Reads the link state at invoke time, so the URL opened is the current value rather
            // than the one present at construction.
            val url = (argument as State<LinkInfo>).value.url
            (captured as WebLauncher).launch(WebPage(url))
            Unit
        }
        18 -> (captured as (EpgDatabaseProgram) -> Unit).invoke(argument as EpgDatabaseProgram)
        19 -> {
            (argument as MutableState<Boolean>).value = false
            val activity = captured as OfflineAssetsActivity
            val dialogManager = activity.dialogManager
            val action = OfflineActivityAction(activity, 1)
            val callback = ActivityCallback(5, activity)
            dialogManager.show(action, OfflineDialogType.CONFIRM_REMOVAL, callback)
            Unit
        }
        20 -> (captured as (OfflineSeriesData) -> Unit).invoke(argument as OfflineSeriesData)
        21 -> {
            (captured as AssetListFragment).navigationViewModel.navigate(NavigationDestinationMapper.map(argument as Asset))
            Unit
        }
        22 -> {
            // Rows without an asset are ignored.
            val asset = (captured as AssetRow).asset
            if (asset != null) {
                (argument as (Any?) -> Unit).invoke(NavigationDestinationMapper.map(asset))
            }
            Unit
        }
        23 -> {
            val item = captured as PromotedAssetItem
            // Tracking data is dispatched even when the item has no asset and no navigation
            // follows.
            TrackingDispatcher.dispatch(item.trackingData)
            val asset = item.asset
            if (asset != null) {
                (argument as (Any?) -> Unit).invoke(NavigationDestinationMapper.map(asset))
            }
            Unit
        }
        24 -> (captured as (Any?) -> Unit).invoke((argument as FilterOption).value)
        // Trims the text first, so "  news " is passed on as "news".
        25 -> (captured as (String) -> Unit).invoke((argument as MutableState<String>).value.trim())
        26 -> {
            val country = captured as CountryCode
            val searchViewModel = argument as SearchViewModel
            // True only for NO, SE or FI with search settings enabled; because && short-circuits,
            // the settings check is skipped for other countries.
            val result = country in listOf(CountryCode.NO, CountryCode.SE, CountryCode.FI)
            result && searchViewModel.settings.isEnabled()
        }
        27 -> (captured as (Any?) -> Unit).invoke((argument as SortOption).value)
        // Stores the captured time converted to milliseconds in the long state.
        28 -> {
            (argument as MutableLongState).longValue = (captured as TimeValue).toMillis()
            Unit
        }
        else -> (captured as (SelectionItem) -> Unit).invoke(argument as SelectionItem)
    }
}
