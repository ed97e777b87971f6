/*
 * Packs many unrelated no-argument callbacks into one class. invoke switches on kind, casts
 * payload to the type that kind expects, then either returns a value or runs a side effect and
 * returns Unit. The helper methods group kinds by result type and switch on kind again, so each
 * kind must be routed by invoke to the helper whose branches cover it. A payload of the wrong type
 * fails with ClassCastException at its cast.
 */
package app.ui.screens

import accountui.AccountFragment
import accountui.ConfirmClickListener
import alertdialog.DialogParams
import analytics.Tracking
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.compose.runtime.s1_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.w0_2
import appstate.AppStateRepository
import capabilities.CapabilitiesFragment
import capabilities.CapabilitiesLoadTask
import capabilities.CapabilitiesViewModel
import checks.Checks
import com.google.android.material.internal.j_2
import datastore.PreferenceStore
import details.DetailsState
import dialogs.DialogBuilder
import features.FeatureGate
import host.ReloadableActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import lists.ListLayout
import lists.ListState
import logging.Logger
import paneldetail.PanelFragment
import panels.PanelCard
import params.ParameterList
import playback.PlaybackSource
import player.PlayerConfig
import player.PlayerSetup
import providers.DefaultProvider
import quality.QualityState
import app.network2.StateFactory
import retry.RetryAction
import review.InAppReviewManager
import rows.CapabilityRow
import app.playback.LanguageSelectorConfig
import app.playback.Market
import se.fennerel.languageselector.mobile.ui.LanguageSelectorActivity
import se.tv4.shared.androidtv.base.player.TvProxyPlayerActivity
import se.tv4.shared.androidtv.profiles.ZendaVoActivity
import se.tv4.shared.core.view.DigitInputView
import se.tv4.shared.mobile.base.player.ProxyPlayerActivity
import se.tv4.shared.mobile.base.view.ErrorView
import se.tv4.shared.mobile.offline.service.OneAppDownloadService
import session.DefaultUserSession
import settings.SettingsHelpFragment
import snackbar.SnackbarOutcome
import snackbar.SnackbarRequest
import app.sports.ui.SportsCornerFragment
import storage.Dates
import storage.MigrationManager
import support.PendingContinuation
import toggles.ToggleController
import tracking.PanelTrackingData
import tracking.PosterCard
import tracking.PosterTrackingData
import userprefs.UserPrefsRepository
import video.VideoQuality
import app.welcome.WelcomeFragment

// Shared callback class: [kind] selects the behaviour and [payload] is the object it works on.
class DispatchingLambda(
    val kind: Int,
    val payload: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kinds 0, 4, 6, 13, 15, 18, 19, 22, 26, 27 and 28, plus every unlisted kind, go to runAction
     * and yield Unit. All other kinds return a value.
     */
    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                this.runAction()
                return Unit
            }

            // Kinds 1 and 17 both go to createValue. It uses the language config for kind 1 and
            // reads the PanelFragment's panel id for kind 17.
            1 -> {
                return this.createValue()
            }

            // Kinds 2 and 3 both build a PlayerConfig: kind 2 from the source itself and kind 3
            // from the source held by a PlayerSetup.
            2 -> {
                return PlayerConfig(payload as PlaybackSource)
            }

            3 -> {
                return PlayerConfig((payload as PlayerSetup).source)
            }

            4 -> {
                this.runAction()
                return Unit
            }

            // Kinds 5, 12 and 25 share resolveString. Kinds 5 and 12 read a media id from an
            // activity intent, while kind 25 reaches its else branch and returns the app's version
            // name.
            5 -> {
                return this.resolveString()
            }

            6 -> {
                this.runAction()
                return Unit
            }

            7 -> {
                return StateFactory.create(
                    (payload as DetailsState).dataSource,
                    s1_2.a
                )
            }

            // Mode 0 is Context.MODE_PRIVATE, so the named preferences file is private to this
            // app. Kind 10 opens a second, separate file the same way.
            8 -> {
                return (payload as InAppReviewManager).context.getSharedPreferences(
                    "In_app_review_state",
                    0
                )
            }

            // Kinds 9 and 20 go to resolveDataStore, which reads the store from a
            // UserPrefsRepository or an AppStateRepository respectively.
            9 -> {
                return this.resolveDataStore()
            }

            10 -> {
                return (payload as MigrationManager).context.getSharedPreferences(
                    "migration_prefs",
                    0
                )
            }

            // Kinds 11 and 14 go to resolveViews, which gives either the six digit fields of a
            // DigitInputView or the visible items of a ListState's layout.
            11 -> {
                return this.resolveViews()
            }

            12 -> {
                return this.resolveString()
            }

            13 -> {
                this.runAction()
                return Unit
            }

            14 -> {
                return this.resolveViews()
            }

            15 -> {
                this.runAction()
                return Unit
            }

            // Returns the first VideoQuality whose selected flag is true, scanning in iterator
            // order. With an empty list, or none selected, the loop sets item to null and returns
            // null. Example: [a unselected, b selected, c selected] returns b.
            16 -> {
                val iterator: Iterator<*> =
                    (payload as QualityState).videoQualities.iterator()
                while (true) {
                    var item: Any?
                    if (iterator.hasNext()) {
                        item = iterator.next()
                        if (!(item as VideoQuality).selected) {
                            continue
                        }
                    } else {
                        item = null
                    }
                    return item as VideoQuality?
                }
            }

            17 -> {
                return this.createValue()
            }

            18 -> {
                this.runAction()
                return Unit
            }

            19 -> {
                this.runAction()
                return Unit
            }

            20 -> {
                return this.resolveDataStore()
            }

            21 -> {
                return w0_2(payload as OneAppDownloadService)
            }

            22 -> {
                this.runAction()
                return Unit
            }

            // Kinds 23 and 24 both go through isNordicCountry and box its answer into a
            // java.lang.Boolean.
            23 -> {
                return java.lang.Boolean.valueOf(this.isNordicCountry())
            }

            24 -> {
                return java.lang.Boolean.valueOf(this.isNordicCountry())
            }

            25 -> {
                return this.resolveString()
            }

            26 -> {
                this.runAction()
                return Unit
            }

            27 -> {
                this.runAction()
                return Unit
            }

            28 -> {
                this.runAction()
                return Unit
            }

            else -> {
                // Negative kinds and kinds above 28 land here, and runAction then treats the
                // payload as a WelcomeFragment.
                this.runAction()
                return Unit
            }
        }
    }

    /**
     * Wraps a single value in a mutable ParameterList. Kind 1 uses the config's current language,
     * and any other kind uses the panel id from the PanelFragment's arguments.
     */
    fun createValue(): ParameterList {
        when (kind) {
            1 -> return ParameterList(
                arrayOf<Any?>((payload as LanguageSelectorConfig).currentLanguage()).toMutableList()
            )
            else -> {
                val fragment: PanelFragment = payload as PanelFragment
                val arguments: Bundle? = fragment.arguments
                // A fragment without arguments and arguments without key_panel_id both end in this
                // IllegalStateException.
                val panelId: String = arguments?.getString("key_panel_id")
                    ?: throw IllegalStateException("Missing panel ID")
                return ParameterList(arrayOf<Any?>(panelId).toMutableList())
            }
        }
    }

    /**
     * Kind 23 evaluates the cast chain from FeatureGate to the provider's source, which throws on
     * a wrong type, then always answers true. Other kinds treat payload as a nullable Market and
     * answer true only for SE, FI or NO. Null or any other market gives false.
     */
    fun isNordicCountry(): Boolean {
        when (kind) {
            23 -> {
                ((payload as FeatureGate).provider as DefaultProvider).source.javaClass
                return true
            }
            else -> {
                val market: Market? = payload as Market?
                return market == Market.SE || market == Market.FI || market == Market.NO
            }
        }
    }

    fun resolveDataStore(): PreferenceStore {
        when (kind) {
            9 -> return (payload as UserPrefsRepository).store.dataStore
            else -> return (payload as AppStateRepository).store.dataStore
        }
    }

    /**
     * Kinds 5 and 12 return the mediaId extra of the launching Intent and throw
     * IllegalStateException when it is absent. Every other kind returns the version name of the
     * SettingsHelpFragment's own package, which can itself be null.
     */
    fun resolveString(): String? {
        when (kind) {
            5 -> {
                val intent: Intent = (payload as TvProxyPlayerActivity).intent
                return (intent.getStringExtra("mediaId")
                    ?: throw IllegalStateException(
                        "No media id passed to TvProxyPlayerActivity"
                    ))
            }

            12 -> {
                val intent: Intent = (payload as ProxyPlayerActivity).intent
                return (intent.getStringExtra("mediaId")
                    ?: throw IllegalStateException(
                        "No media id passed to ProxyPlayerActivity"
                    ))
            }

            else -> {
                var versionName: String?
                try {
                    val fragment: SettingsHelpFragment = payload as SettingsHelpFragment
                    // requireActivity throws IllegalStateException when the fragment is detached.
                    // Only NameNotFoundException is caught below, so that case reaches the caller.
                    versionName = fragment.requireActivity()
                        .packageManager
                        .getPackageInfo(fragment.requireActivity().packageName, 0)
                        .versionName
                    Dates.fromEpochMillis(1733739141729L)
                } catch (e: PackageManager.NameNotFoundException) {
                    Logger
                        .e(e, "Failed to get package info in SettingsHelpFragment")
                    // A missing package entry is logged, and the text N/A is returned in place of
                    // a version name.
                    versionName = "N/A"
                }
                return versionName
            }
        }
    }

    /**
     * Kind 11 passes the six digit fields of the DigitInputView binding, in order from first to
     * sixth, to j_2.z. Any other kind returns the visible items of the ListState's layout, cast to
     * ListLayout.
     */
    fun resolveViews(): List<*> {
        when (kind) {
            11 -> return j_2.z(
                (payload as DigitInputView).binding.firstDigit,
                (payload as DigitInputView).binding.secondDigit,
                (payload as DigitInputView).binding.thirdDigit,
                (payload as DigitInputView).binding.fourthDigit,
                (payload as DigitInputView).binding.fifthDigit,
                (payload as DigitInputView).binding.sixthDigit
            )

            else -> return ((payload as ListState).layout() as ListLayout).visibleItems
        }
    }

    /**
     * Holds the side-effect branches for the kinds that invoke routes here. Each branch casts
     * payload to the type its kind expects and returns nothing.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                (payload as LanguageSelectorActivity).finish()
            }

            4 -> {
                (payload as CapabilityRow).onCapabilityClicked.invoke()
            }

            6 -> {
                val activity: ZendaVoActivity = payload as ZendaVoActivity
                (activity.userSession.value as DefaultUserSession).logout(activity)
                Checks.requireValue(activity.navigator.value)
                throw NullPointerException()
            }

            13 -> {
                val continuation: PendingContinuation = (payload as SnackbarRequest).continuation
                // The continuation is resumed with ActionPerformed only while it is still active,
                // so a repeated tap after it has completed or been cancelled does nothing.
                if (continuation.isActive()) {
                    continuation.resumeWith(SnackbarOutcome.ActionPerformed)
                }
            }

            15 -> {
                // First runs the view's retry action if one is set. It then separately reloads the
                // hosting activity if that activity implements ReloadableActivity. One click can
                // trigger both, or neither when both are absent.
                val view: ErrorView = payload as ErrorView
                val retryAction: RetryAction? = view.retryAction
                if (retryAction != null) {
                    retryAction.retry()
                }
                val activity: Activity? = ErrorView.findActivity(view, view)
                val host: ReloadableActivity? = if (activity is ReloadableActivity) activity else null
                if (host != null) {
                    host.reload()
                }
            }

            18 -> {
                // Panel and poster clicks are reported only when their tracking data is present; a
                // card without tracking data is ignored.
                val panelTrackingData: PanelTrackingData? = (payload as PanelCard).panelTrackingData
                if (panelTrackingData != null) {
                    Tracking.reportPanelOpened(panelTrackingData)
                }
            }

            19 -> {
                val posterTrackingData: PosterTrackingData? = (payload as PosterCard).posterTrackingData
                if (posterTrackingData != null) {
                    Tracking.reportAssetInteraction(posterTrackingData)
                }
            }

            22 -> {
                val fragment: AccountFragment = payload as AccountFragment
                // Raw resource ids: dialog theme, title text and confirm button text.
                val builder = DialogBuilder(fragment.requireContext(), 2132148729)
                val params: DialogParams = builder.params
                params.title = params.context.getText(2132083076)
                // The positive button gets a ConfirmClickListener of kind 0 bound to this
                // fragment. The dialog is built and shown only after both buttons are set.
                builder.setPositiveButton(2132083075, ConfirmClickListener(0, fragment))
                builder.setNegativeButton(null)
                builder.create().show()
            }

            26 -> {
                (payload as ToggleController).toggle()
            }

            27 -> {
                // Opens the sports-corner destination through the fragment's event navigator, with
                // the same two true flags as the welcome-page branch below.
                val fragment: SportsCornerFragment = payload as SportsCornerFragment
                val navigator = fragment.eventNavigator.value
                fragment.appSettings.value.javaClass
                navigator.open("sports-corner", true, true)
            }

            28 -> {
                val fragment: CapabilitiesFragment = payload as CapabilitiesFragment
                // Launches CapabilitiesLoadTask in viewModelScope on the view model's dispatcher,
                // so the load is cancelled when the view model is cleared.
                val viewModel: CapabilitiesViewModel = fragment.capabilitiesViewModel
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = CapabilitiesLoadTask(viewModel, true, null)
                )
            }

            else -> {
                val fragment: WelcomeFragment = payload as WelcomeFragment
                val navigator = fragment.eventNavigator.value
                fragment.appSettings.value.javaClass
                navigator.open("welcome-page", true, true)
            }
        }
    }
}
