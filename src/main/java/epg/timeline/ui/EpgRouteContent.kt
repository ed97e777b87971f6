/*
 * Builds the guide screen for a navigation destination. It resolves the TV-guide and EPG view
 * models through Koin, collects their state, and combines the back-stack channelId argument,
 * remembered date options and several handlers into one ViewUtils.EpgContent call. Two
 * LaunchedEffects do side work: one starts once when the route enters composition, the other each
 * time a value derived from the guide's UI state changes. Remembered values are read from the
 * composer in a fixed order, so adding or moving a remember changes which slot each read gets.
 */
package epg.timeline.ui

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.countdown.UiActionHandler
import app.details.DispatchFunction1
import app.screens.ViewUtils
import app.state.StateKeyCalculation
import epg.actions.EpgViewModelAction
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import recording.EpgViewModel
import recording.NpvrActions
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption

class EpgRouteContent(
    val channelsProvider: (Any?) -> Unit,
    val lazyStateFactory: (Any?) -> Unit,
    val epgDataProvider: (Any?) -> Unit,
    val onTimeSlotClick: (Any?) -> Unit,
    val onChannelOpen: (Any?, Any?) -> Unit,
    val onChannelClick: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changedFlags: Int,
    ) {
        // The EpgViewModel lookup below works the same way. With no ViewModelStoreOwner in
        // composition this throws. When the owner is a NavBackStackEntry with arguments, those
        // arguments become the creation extras instead of the defaults.
        composer.startReplaceableGroup(-1072256281)
        val current: ViewModelStoreOwner =
            LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModelCreationExtras: CreationExtras = defaultExtras(current)
        val rootScope = GlobalContext.get().scopeRegistry.rootScope
        val backStackOwner: NavBackStackEntry? = current as? NavBackStackEntry
        val bundle = if (backStackOwner != null) backStackOwner.arguments else null
        var bundleExtras: CreationExtras? = null
        if (bundle != null) {
            bundleExtras = bundle.toExtras(current)
        }
        val tvGuideViewModel =
            resolveViewModel(TvGuideViewModel::class, current.viewModelStore, null, bundleExtras ?: viewModelCreationExtras, null, rootScope, null)
        composer.endReplaceableGroup()
        // Recomposes this route whenever the guide view model emits a new UI state.
        val tvGuideUiState = tvGuideViewModel.uiStateFlow.collectAsState()
        composer.startReplaceableGroup(-1072256281)
        val current2: ViewModelStoreOwner =
            LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModelCreationExtras2: CreationExtras = defaultExtras(current2)
        val rootScope2 = GlobalContext.get().scopeRegistry.rootScope
        val backStackOwner2: NavBackStackEntry? = current2 as? NavBackStackEntry
        val bundle2 = if (backStackOwner2 != null) backStackOwner2.arguments else null
        var bundleExtras2: CreationExtras? = null
        if (bundle2 != null) {
            bundleExtras2 = bundle2.toExtras(current2)
        }
        val epgViewModel =
            resolveViewModel(EpgViewModel::class, current2.viewModelStore, null, bundleExtras2 ?: viewModelCreationExtras2, null, rootScope2, null)
        composer.endReplaceableGroup()
        val epgUiState = epgViewModel.uiState.collectAsState()
        val context = composer.consume(LocalContext)
        // Keyed on Unit, so it starts once when the route enters composition and recomposition
        // does not restart it.
        LaunchedEffect(Unit, InitialLaunchEffect(onChannelClick, context))
        var obj: Any? = composer.rememberedValue()
        val empty = Composer.Empty
        // The date options are built from the context on the first composition only and reused
        // after that.
        if (obj === empty) {
            obj = DatePickerOption.Companion.createEpgDatePickerOptions(context)
            composer.updateRememberedValue(obj)
        }
        val list = obj as List<DatePickerOption>
        val arguments = backStackEntry.arguments
        val channelIdArgument = if (arguments != null) arguments.getString("channelId", null) else null
        // The channelId argument is URI-decoded; with no arguments or no such key it stays null.
        val url =
            if (channelIdArgument != null) {
                Uri.decode(channelIdArgument)
            } else {
                null
            }
        val actions: NpvrActions = ViewUtils.provideNpvrActions(channelsProvider, lazyStateFactory, composer)
        val dateChanged = composer.changed(
            tvGuideUiState.value.selectedEpgDate,
        )
        var rememberedValue = composer.rememberedValue()
        // The derived state is rebuilt when selectedEpgDate changes, so a new date starts a fresh
        // StateKeyCalculation over the collected guide state.
        if (dateChanged || rememberedValue === empty) {
            rememberedValue = derivedStateOf(StateKeyCalculation(tvGuideUiState, 10))
            composer.updateRememberedValue(rememberedValue)
        }
        val derivedState = rememberedValue as State<*>
        // DerivedStateEffect restarts each time the derived value changes, which cancels the run
        // for the previous value.
        LaunchedEffect(derivedState.value, DerivedStateEffect(tvGuideViewModel, derivedState))
        val epgState = tvGuideUiState.value
        val selectedDate = tvGuideUiState.value.selectedEpgDate
        val channelGroups = epgUiState.value
        val epgViewModelAction = EpgViewModelAction(epgViewModel, 1)
        val dispatchFunction = DispatchFunction1(4, tvGuideViewModel)
        // The channel-open handler is remembered until the callback or the derived state changes
        val handlerChanged = composer.changed(onChannelOpen) or composer.changed(derivedState)
        var rememberedHandler = composer.rememberedValue()
        if (handlerChanged || rememberedHandler === empty) {
            rememberedHandler = UiActionHandler(8, onChannelOpen, derivedState)
            composer.updateRememberedValue(rememberedHandler)
        }
        val channelOpenHandler = rememberedHandler as (Any?) -> Unit
        // Unlike the channel-open handler, the retry handler is rebuilt on every composition.
        val retryHandler = UiActionHandler(9, tvGuideViewModel, onRetry)
        ViewUtils.EpgContent(
            list,
            epgState,
            selectedDate,
            url,
            actions,
            channelGroups,
            epgDataProvider,
            onTimeSlotClick,
            epgViewModelAction,
            dispatchFunction,
            channelOpenHandler,
            retryHandler,
            composer,
            262728,
            0,
            0,
        )
    }
}
