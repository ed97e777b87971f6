/*
 * Routes single-argument callbacks from many screens through one class. invoke(Any?) switches on
 * kind, casts the argument, and either handles it inline or forwards it to a typed helper for one
 * argument type: semantics receiver, String, Throwable, BaseResult, Result or list. Each helper
 * switches on kind again. Its else branch takes the last kind of its group, except the list
 * helper, whose else branch also takes every kind not listed anywhere. target is cast to the
 * screen or view model the kind expects, so a mismatched kind, target or argument type throws
 * ClassCastException.
 */
package app.details

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.account.ProfileAgeGroup
import browse.fragment.BrowseFragment
import app.browse.ContentPageFragment
import app.carousel.CarouselPanel
import app.carousel.ComposePosterPanel
import app.epg.EpgMediaViewModel
import app.extensions.hideView
import app.extensions.showView
import app.extensions.showViewIf
import app.navigation.ComposeHostFragment
import app.lifecycle.AppLifecycleObserver
import app.pager.PagerLayoutChangeListener
import app.paging.PageChangeCallback
import app.regional.RegionalChannel
import app.regions.RegionPickerViewModel
import rental.selection.RentalSelectionBottomSheet
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import app.result.Failure
import app.result.Result
import app.result.Success
import app.settings.datausage.DataUsageSettingsFragment
import app.settings.media.ToggleViewModel
import app.settings.pin.UpdatePinFragment
import subscription.SubscriptionFragment
import app.miravex.SportTableau
import app.sports.ui.SportsCornerFragment
import app.config3.UserPreferencesStore
import tracking.AssetTracker
import epg.timeline.ui.TvGuideViewModel
import app.channels.ChannelMetadata
import app.ui.channels.LocalTvChannelsFragment
import app.ui.sportschedule.SportCategoryFragment
import app.ui.sportschedule.SportScheduleFragment
import app.ui.tracks.LanguagePair
import app.util.UiHelpers
import app.welcome.WelcomeFragment
import com.google.android.exoplayer2.t_2
import com.google.android.gms.internal.measurement.m1_2
import com.google.android.material.tabs.TabLayoutMediator
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.offline.OfflineAssetsActivity
import se.tv4.shared.mobile.settings.parentalcontrol.SettingsParentalControlFragment
import se.tv4.shared.profiles.mobile.childlock.ChildLockActivity
import se.dalnodex.player.utils.setVisible
import app.model.Sibling
import app.model.UpcomingEpisode

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured owner.
 */
class DispatchFunction1(val kind: Int, val target: Any) : Function1<Any?, Any> {
    /**
     * Every kind returns Unit except kind 22, which returns a Boolean.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0, 1 -> applySemantics(p1 as SemanticsPropertyReceiver)
            2, 3, 16, 17, 23, 24 -> handleStringEvent(p1 as String)
            4 -> {
                val date = p1 as LocalDate
                val vm = target as TvGuideViewModel
                // The requested dates are emptied before the new date is written. update applies
                // the copy to the current uiState value, so fields other than selectedDate are
                // kept.
                vm.requestedDates.clear()
                vm.uiState.update { it.copy(selectedDate = date) }
            }
            // The casts here and for lists pick the typed invoke overloads below; without the cast
            // the call would resolve to this invoke(Any?) again and recurse.
            5, 12 -> invoke(p1 as Throwable)
            6, 13, 14, 18, 21 -> handleUiEvent(p1 as BaseResult)
            7 -> {
                val destination = p1 as NavigationDestination
                val nav = (target as BrowseFragment).navigationViewModel
                nav.navigate(destination)
            }
            8 -> {
                val event = p1 as Lifecycle.Event
                // Only ON_RESUME is acted on and every other event is ignored. A null trackingData
                // also skips the impression.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val tracking = (target as ComposePosterPanel).trackingData
                    if (tracking != null) {
                        AssetTracker.trackPanelImpression(tracking)
                    }
                }
            }
            9 -> invoke(p1 as List<*>)
            10 -> {
                // Any Number is accepted and toInt truncates, so 2.9 is stored as 2. The value is
                // written under stream_quality_settings first and then copied into state's
                // selectedQuality, so stored setting and observed state carry the same number.
                val intValue = (p1 as Number).toInt()
                val store = target as UserPreferencesStore
                store.preferences.edit().putInt("stream_quality_settings", intValue).apply()
                store.state.update { it.copy(selectedQuality = intValue) }
            }
            11 -> {
                val item = p1 as LanguagePair
                val picker = target as ToggleViewModel
                val current = picker.languageViewModel
                val a2 = item.code
                val b1 = item.name
                // Only code and name come from the received item; the new pair always gets true as
                // its third argument, whatever the item held.
                val pair = LanguagePair(a2, b1, true)
                val languageType = picker.languageType
                // saveLanguage runs in a coroutine on the language view model's viewModelScope, so
                // this callback returns before the save finishes.
                current.viewModelScope.launch {
                    current.saveLanguage(languageType, pair)
                }
            }
            15 -> {
                val b = p1 as RegionalChannel
                val c = target as LocalTvChannelsFragment
                val b1 = b.name
                val a2 = b.id
                // The selector takes the channel's id first and its name second.
                val selector = NavigationDestination.Settings.RegionalChannelSelector(a2, b1)
                c.navigationViewModel.navigate(selector)
            }
            19, 20 -> handleTabState(p1 as Result)
            22 -> {
                val a = p1 as ChannelMetadata
                val a2 = (target as ChannelMetadata).id
                // true only when the argument's id equals the captured ChannelMetadata's id, so
                // this kind works as a match predicate; no other field is compared.
                return a.id == a2
            }
            else -> invoke(p1 as List<*>)
        }
        return Unit
    }

    fun applySemantics(scope: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> {
                // Kind 0 describes the node by the Sibling's number as text, for example 3 becomes
                // "3".
                scope.contentDescription = (target as Sibling).number.toString()
            }
            else -> {
                val r = target as UpcomingEpisode
                // Null parts are dropped before joining: title "Match", subtitle null, description
                // "Live" gives "Match . Live", and all three null gives an empty string.
                scope.contentDescription = listOfNotNull(r.title, r.subtitle, r.description).joinToString(" . ")
            }
        }
    }

    fun handleStringEvent(s: String) {
        when (kind) {
            2 -> {
                // The title is set only when the fragment's activity is an AppCompatActivity;
                // otherwise, including when detached, the string is dropped.
                val activity = (target as ComposeHostFragment).activity as? AppCompatActivity
                if (activity != null) {
                    activity.setTitle(s)
                }
            }
            3 -> {
                val flow = (target as EpgMediaViewModel).state
                // Only the title field of the state is replaced.
                flow.update { it.copy(title = s) }
            }
            16 -> {
                val vm = (target as RegionPickerViewModel).channelsViewModel
                // selectRegion is launched on the channels view model's viewModelScope, so the
                // callback does not wait for it.
                vm.viewModelScope.launch {
                    vm.selectRegion(s)
                }
            }
            17 -> {
                val context = (target as SubscriptionFragment).context
                // context is null while the fragment is not attached, and the URL is then not
                // opened.
                if (context != null) {
                    UiHelpers.openUrl(context, s)
                }
            }
            23 -> {
                val activity1 = target as ChildLockActivity
                val a = ProfileAgeGroup.ADULT
                val value = activity1.viewModel
                val k1 = activity1.profileId
                // The profile is selected with ADULT as the age group and the received string as
                // the last argument.
                value.selectProfile(k1, a, s)
            }
            else -> {
                // Kind 24 reaches this branch.
                val p = target as RentalSelectionBottomSheet
                p.viewModel.confirmPin(s)
            }
        }
    }

    /**
     * The Throwable is never read. Both kinds show a toast with the same string resource, and
     * duration 0 is Toast.LENGTH_SHORT.
     */
    fun invoke(e: Throwable) {
        when (kind) {
            5 -> {
                val activity = target as OfflineAssetsActivity
                Toast.makeText(
                    activity,
                    activity.getString(2132083165),
                    0
                ).show()
                // After the toast, kind 5 launches reloadOfflineAssets in a coroutine on the scope
                // m1_2.z returns for the activity.
                m1_2.z(activity).launch {
                    activity.reloadOfflineAssets()
                }
            }
            else -> {
                // Kind 12 lands here and only shows the toast; no reload follows.
                val f = target as DataUsageSettingsFragment
                Toast.makeText(
                    f.requireContext(),
                    f.getString(2132083165),
                    0
                ).show()
            }
        }
    }

    fun handleUiEvent(result: BaseResult) {
        when (kind) {
            // For kinds 6, 18 and 21, a result that is neither ContainsData nor ErrorResult does
            // nothing. Kind 14 reacts only to ContainsData.
            6 -> {
                if (result is ContainsData) {
                    val fragment = target as ContentPageFragment
                    fragment.loadPageFromArguments()
                } else if (result is ErrorResult) {
                    val fragment = target as ContentPageFragment
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(2132083013),
                        1
                    ).show()
                }
            }
            13 -> {
                val fragment = target as UpdatePinFragment
                val loading = fragment.binding.loadingIndicator
                // The loading indicator is hidden for every result, before the outcome is checked.
                loading.hideView()
                if (result is ContainsData) {
                    val input = fragment.binding.pinInput
                    input.clearFocus()
                    val text = fragment.getString(2132083255)
                    input.showPositiveFeedback(text)
                    // pinResult is set to null in both outcomes, after the feedback, so its
                    // observers next see null rather than this result.
                    fragment.viewModel.pinResult.value = null
                    // closeAfterPinSet runs in a coroutine on the scope m1_2.z returns for the
                    // fragment, started after the positive feedback is shown.
                    m1_2.z(fragment).launch {
                        fragment.closeAfterPinSet()
                    }
                } else if (result is ErrorResult) {
                    val input = fragment.binding.pinInput
                    // On failure the input is enabled again and its code cleared before the error
                    // text is shown.
                    fragment.binding.pinInput.setInputEnabled(true)
                    input.clearCode()
                    input.clearFocus()
                    val text = fragment.getString(2132083229)
                    input.showError(text)
                    fragment.viewModel.pinResult.value = null
                }
            }
            14 -> {
                if (result is ContainsData) {
                    val fragment = target as SettingsParentalControlFragment
                    val switch = fragment.binding.settingsParentalControlSwitch
                    val holder = result
                    // The value must be a Boolean and also decides whether the change-PIN button
                    // and divider are visible. isChecked is set before this call attaches the
                    // listeners, so on the first result the change does not reach
                    // lockStateListener; on later results the listener from the earlier call is
                    // still attached.
                    switch.isChecked = holder.value as Boolean
                    switch.setOnCheckedChangeListener(fragment.lockStateListener)
                    switch.setOnClickListener(fragment.clickListener)
                    val pinButton = fragment.binding.settingsParentalControlChangePin
                    val visible = holder.value as Boolean
                    setVisible(pinButton, visible)
                    val divider = fragment.binding.settingsParentalControlDivider
                    setVisible(divider, visible)
                }
            }
            18 -> {
                if (result is ContainsData) {
                    val fragment = target as SportsCornerFragment
                    val pageViewModel = fragment.pageViewModel
                    // Initialises the lazily created config before loading the page.
                    fragment.sportsConfig
                    pageViewModel.loadPage("sports-corner", false, true)
                } else if (result is ErrorResult) {
                    val fragment = target as SportsCornerFragment
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(2132083013),
                        1
                    ).show()
                }
            }
            else -> {
                if (result is ContainsData) {
                    val fragment = target as WelcomeFragment
                    val activity = fragment.activity
                    // Navigation needs an activity that is present and not destroyed, and an
                    // enabled remote config parameter; otherwise a successful result does nothing.
                    if (activity != null && !activity.isDestroyed && fragment.remoteConfigParam.isEnabled()) {
                        fragment.navigateToWelcomePage()
                    }
                } else if (result is ErrorResult) {
                    val fragment = target as WelcomeFragment
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(2132083013),
                        1
                    ).show()
                }
            }
        }
    }

    fun handleTabState(state: Result) {
        when (kind) {
            19 -> {
                if (state is Failure) {
                    val fragment = target as SportScheduleFragment
                    val binding = fragment.binding
                    // Visibility 0 is View.VISIBLE: the error view is shown while pager, progress
                    // indicator and tabs are hidden.
                    binding.errorView.visibility = 0
                    val pager = binding.viewpager
                    pager.hideView()
                    binding.progressIndicator.hide()
                    val tabContainer = binding.tabContainer
                    tabContainer.hideView()
                } else if (state is Success) {
                    val fragment = target as SportScheduleFragment
                    val days = (state.data as SportTableau).dates
                    val adapter = fragment.tabAdapter
                    val items = adapter.items
                    // The adapter's list is replaced in place with the new dates and refreshed
                    // before the adapter is set on the pager.
                    items.clear()
                    items.addAll(days)
                    adapter.notifyDataSetChanged()
                    val binding = fragment.binding
                    val pager = binding.viewpager
                    pager.adapter = fragment.tabAdapter
                    pager.showView()
                    pager.addOnLayoutChangeListener(PagerLayoutChangeListener(pager, fragment))
                    pager.registerOnPageChangeCallback(PageChangeCallback(2, fragment))
                    val tabs = binding.tabLayout
                    tabs.showView()
                    val tabs2 = fragment.binding.tabLayout
                    // TabLayoutMediator.attach needs the pager to have an adapter, which is
                    // assigned above. The mediator is stored in fragment.tabMediator before
                    // attach.
                    TabLayoutMediator(tabs2, binding.viewpager, t_2(21, fragment))
                        .also { fragment.tabMediator = it }
                        .attach()
                    binding.errorView.hide()
                    binding.progressIndicator.hide()
                }
            }
            else -> {
                if (state is Failure) {
                    val fragment = target as SportCategoryFragment
                    val binding = fragment.binding
                    val progress = binding.content
                    progress.progressIndicator.hide()
                    val recycler = progress.recyclerView
                    recycler.hideView()
                    val swipe = progress.swipeContainer
                    swipe.hideView()
                    binding.content.errorView.visibility = 0
                    val fab = binding.fabFilterButton
                    // On failure the filter button stays visible only if items still holds filters
                    // from an earlier success.
                    fab.showViewIf(fragment.items.isNotEmpty())
                    val layout = binding.emptySportCategoryLayout.root
                    layout.hideView()
                } else if (state is Success) {
                    val fragment = target as SportCategoryFragment
                    val tableau = state.data as SportTableau
                    // Filters are stored before the events are checked, so the filter button below
                    // uses this result's filters.
                    fragment.items = tableau.sportFilters
                    val list = tableau.sportEvents
                    // An empty event list shows the empty layout and hides progress, list, swipe
                    // container and error view. A non-empty list is submitted to the adapter
                    // instead.
                    if (list.isEmpty()) {
                        val binding = fragment.binding
                        val fab = binding.fabFilterButton
                        fab.showViewIf(fragment.items.isNotEmpty())
                        val progress = binding.content
                        progress.progressIndicator.hide()
                        val recycler = progress.recyclerView
                        recycler.hideView()
                        val swipe = progress.swipeContainer
                        swipe.hideView()
                        progress.errorView.hide()
                        val layout = binding.emptySportCategoryLayout.root
                        layout.showView()
                    } else {
                        val adapter = fragment.listAdapter
                        adapter.submitList(list)
                        fragment.setLoading(true)
                    }
                }
            }
        }
    }

    fun invoke(list: List<*>) {
        when (kind) {
            9 -> {
                val data = (target as CarouselPanel).currentTrackingData()
                if (data != null) {
                    // Impressions are tracked only when the carousel has current tracking data;
                    // with null data the list is dropped.
                    AssetTracker.trackAssetImpressions(list, data)
                }
            }
            else -> {
                // Every kind other than 9 that reaches this helper ends here, including kinds not
                // listed in the outer when, and passes the list to the provider.
                val provider = (target as AppLifecycleObserver).provider
                provider.update(list)
            }
        }
    }
}
