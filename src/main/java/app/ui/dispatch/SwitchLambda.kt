/*
 * Implements a single-argument callback whose integer kind picks one of many unrelated behaviours,
 * each working on the object held in captured. invoke switches on kind, casts the argument and
 * captured to the types that branch expects, then either returns a computed value or performs a
 * side effect and returns Unit. Kinds that share work go through describeItem, applyAttributes,
 * onFragmentShown or toBookmarkResult, which switch on kind again to pick their captured type. If
 * kind does not match the runtime types of captured or the argument, an unchecked cast throws
 * ClassCastException.
 */
package app.ui.dispatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.codec.MessageCodec
import app.completion.CancellationListener
import app.compose.ComposeActivity
import app.config.RemoteConfigRepository
import app.content.model.AddToMyListInput
import app.content.model.RemoveFromMyListInput
import app.coroutines.CoroutineLauncher
import app.destinations.resolveDestination
import app.details.ui2.ProgramListItem
import app.downloads.ui.PanelPickerFragment
import app.fragments.NavigableFragment
import app.media.util.Clock2
import app.model.CapabilityEntry
import app.model.ClientAction
import app.model.ContentDetail
import app.model.GroupCapability
import app.model.MediaAsset
import app.model.PlayerEvent
import app.model.Season
import app.navigation3.NavigationHolder
import app.navigation3.NavigationState
import app.network2.Failure
import app.network2.Result
import app.network2.Success
import app.partnerauth.actions.DialogButtonHandler
import app.partnerauth.actions.DialogSpec
import app.partnerauth.actions.OpenLogin
import app.partnerauth.actions.OpenPartnerApp
import app.partnerauth.actions.ShowConfirmDialog
import app.partnerauth.actions.ShowNoticeDialog
import app.partnerauth.navigation.LoginNavigator
import app.playback.SemanticsHelpers
import app.playback.SemanticsScope
import app.player.PlayerEventCoroutine
import app.player.PlayerOverlayFragment
import app.prepaid.PrepaidFilter
import app.reactive.ResourceHandle
import app.serialization.json.JsonNode
import app.serialization.tree.TreeEncoder
import messagebar.EmitMessagesCoroutine
import messagebar.MessageBarViewModel
import app.util.EncoderHolder
import app.util.Logger
import app.util.SerialDescriptorBuilder
import app.util.SerialTable
import app.util.StringSplitters
import app.util.TableEncoder
import app.util.VisibilityState
import kotlin.jvm.internal.Lambda
import se.fennerel.languageselector.mobile.ui.LanguageSelectorActivity
import se.fennerel.partnerauthentication.ui.PartnerAuthActivity
import se.fennerel.partnerauthentication.ui.PartnerAuthViewModel
import se.fennerel.teliaplay.mobile.KidsNavigationActivity
import se.tv4.shared.androidtv.base.view.TvButton
import se.tv4.shared.androidtv.base.view.TvHint
import se.tv4.shared.businessrules.model.rental.MediaPrepaids
import se.tv4.shared.businessrules.model.rental.Prepaid
import se.tv4.shared.core.view.DigitInputView
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.navigation.LaunchType

/**
 * Single-argument function shared by many call sites; [kind] selects the behaviour
 * and [captured] holds the value it works on.
 */
class SwitchLambda(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kinds with no branch of their own, including 2 and 18, fall through to the final else
     * branch. So kind must be chosen together with the type of captured when the object is built.
     */
    override operator fun invoke(p1: Any?): Any? {
        val unit = Unit
        val input = p1
        when (kind) {
            // The identity check stops a collection that contains itself from recursing into its
            // own string form; any other element uses its own toString, and null becomes "null".
            0 -> return if (input === captured) "(this Collection)" else "$input"

            1 -> {
                val entry = input as Map.Entry<*, *>
                val map = captured as AppSettings
                val key = entry.key
                val value = entry.value
                // Each side of a map entry is checked against captured by identity, so a map
                // holding itself prints as "(this Map)" instead of recursing. An entry "a" to 1
                // yields "a=1".
                return (if (key === map) "(this Map)" else "$key") + "=" +
                    (if (value !== map) "$value" else "(this Map)")
            }

            3 -> {
                val range = input as IntRange
                // Returns the characters of captured covered by the inclusive range; for "hello"
                // and 1..3 this gives "ell".
                return StringSplitters.substring(captured as CharSequence, range)
            }

            4, 5 -> {
                // The completion cause is read but has no effect: kind 4 disposes the captured
                // handle and kind 5 releases the listener whether or not a failure occurred.
                val cause = input as Throwable?
                when (kind) {
                    4 -> (captured as ResourceHandle).dispose()
                    else -> (captured as CancellationListener).release()
                }
                return unit
            }

            // Kind 6 reads names from a SerialTable and kind 8 from a TableEncoder, so the same
            // index formatter serves both.
            6, 8 -> return describeItem((input as Number).toInt())

            7 -> {
                val builder = input as SerialDescriptorBuilder
                val annotations = (captured as EncoderHolder).annotations
                // Copies the holder's annotations onto the descriptor builder by reference, so the
                // builder then shares that annotations object.
                builder.annotations = annotations
                return unit
            }

            9 -> {
                val node = input as JsonNode
                val encoder = captured as TreeEncoder
                // The node is stored under the most recently pushed tag, so the encoder's tag list
                // must already hold the tag for the value being encoded.
                encoder.putNode(ListUtils.last(encoder.tags) as String, node)
                return unit
            }

            // Ignores the argument and always returns the captured codec.
            10 -> return captured as MessageCodec

            11 -> {
                val intValue = (input as Number).toInt()
                val activity: Activity = captured as LanguageSelectorActivity
                // The Int overload of makeText treats the value as a string resource id; duration
                // 0 is the short toast length. The activity is finished right after the toast is
                // shown.
                Toast.makeText(activity, intValue, 0).show()
                activity.finish()
                return unit
            }

            12 -> {
                // A null action, or one that matches none of the four cases below, does nothing
                // and returns Unit.
                val action = input as PartnerAuthViewModel.CMoreAction?
                if (action is OpenPartnerApp) {
                    val activity = captured as PartnerAuthActivity
                    val jwtToken = action.jwtToken
                    val value = activity.uriBuilderLazy.value
                    val builder = Uri.Builder()
                    val context: Context = value.context
                    // The token is added as a query parameter, which Uri.Builder encodes. A token
                    // "abc" yields a query of "?jwt=abc&partner=fennerel".
                    val uri = builder.scheme(context.getString(2132084269))
                        .authority(context.getString(2132084251))
                        .appendQueryParameter("jwt", jwtToken)
                        .appendQueryParameter("partner", "fennerel")
                        .build()
                    // Hands the built URI to whatever activity handles a VIEW intent for it.
                    activity.startActivity(Intent("android.intent.action.VIEW", uri))
                } else if (action is ShowConfirmDialog) {
                    val activity = captured as PartnerAuthActivity
                    // The two handlers wrap the same activity and differ only in their second
                    // argument, which tells them apart as the dialog's confirm and cancel buttons.
                    val confirmHandler = DialogButtonHandler(activity, 0)
                    val cancelHandler = DialogButtonHandler(activity, 1)
                    activity.showError(DialogSpec(2132082751, 2132083163, confirmHandler, cancelHandler))
                } else if (action == OpenLogin) {
                    val activity = captured as PartnerAuthActivity
                    val navigator = activity.viewModelLazy.value as LoginNavigator
                    val login = NavigationDestination.Settings.Login
                    // Resolves the login destination through the navigator's registry; if its
                    // launch type is not ActivityUi, the cast on the next line throws.
                    val launchType = resolveDestination(navigator.destinationRegistry, login).launchType
                    val activityUi = launchType as LaunchType.ActivityUi
                    val context: Context = navigator.context
                    activity.startActivity(activityUi.intentFactory.invoke(context) as Intent)
                } else if (action == ShowNoticeDialog) {
                    val activity = captured as PartnerAuthActivity
                    val confirmHandler = DialogButtonHandler(activity, 2)
                    // This notice dialog gets one button handler and null for the second.
                    activity.showError(DialogSpec(2132083071, 2132083230, confirmHandler, null))
                }
                return unit
            }

            13 -> {
                val prepaids = input as MediaPrepaids
                val mediaPrepaids: Iterable<Prepaid> = prepaids.mediaPrepaids
                val filter = captured as PrepaidFilter
                val destination = ArrayList<Any?>()
                for (item in mediaPrepaids) {
                    val prepaid = item as Prepaid
                    // Validity is checked against the clock at filtering time, so the same input
                    // can give fewer prepaids later. The returned list keeps the input order.
                    if (prepaid.isValidPrepaid(Clock2.now())) destination.add(item)
                }
                return destination
            }

            14 -> {
                // Kinds 14 and 23 share the same fragment handling and differ only in the type of
                // captured.
                onFragmentShown(input as Fragment)
                return unit
            }

            15 -> {
                val event = input as PlayerEvent
                val fragment = captured as PlayerOverlayFragment
                // Launching in the fragment's lifecycle scope ties the event coroutine to the
                // fragment's lifecycle instead of running it on this call's thread.
                CoroutineLauncher.launch(fragment.lifecycleScope, null, 0, PlayerEventCoroutine(fragment, event, null), 3)
                return unit
            }

            16 -> {
                // Kinds 16, 17 and 20 read styled attributes into a TV button, a TV hint or a
                // digit input view respectively.
                applyAttributes(input as TypedArray)
                return unit
            }

            17 -> {
                applyAttributes(input as TypedArray)
                return unit
            }

            19 -> {
                val fetched = input as Boolean?
                Logger.instance.debug("New remote configs fetched from Firebase")
                (captured as RemoteConfigRepository).configsFetched.publish(true)
                return unit
            }

            20 -> {
                applyAttributes(input as TypedArray)
                return unit
            }

            21 -> {
                val context = input as Context
                val progress = (captured as MediaAsset).progress
                // Chooses the label from saved progress: a position above zero picks the first
                // string, while null progress or a position of 0 picks the second.
                return if (progress != null && progress.position > 0) context.getString(2132082878)
                else context.getString(2132083265)
            }

            22 -> {
                val list = input as List<*>
                val viewModel = captured as MessageBarViewModel
                // Emission runs in the view model's scope, so it ends when that scope is
                // cancelled.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, EmitMessagesCoroutine(viewModel, list, null), 3)
                return unit
            }

            23 -> {
                onFragmentShown(input as Fragment)
                return unit
            }

            24 -> {
                val sheetState = input as VisibilityState
                // Only the Hidden state finishes the activity; the branch returns true for every
                // state.
                if (sheetState == VisibilityState.Hidden) (captured as ComposeActivity).finish()
                return true
            }

            // Kind 25 reports an add and kind 26 a remove. Both return true on success and throw
            // on failure.
            25 -> return toBookmarkResult(input as Result)

            26 -> return toBookmarkResult(input as Result)

            27 -> {
                val detail = input as ContentDetail
                val value = (captured as PanelPickerFragment).navigationLazy.value
                val tags = detail.tags
                // A detail with null tags is navigated with an empty list, so ProgramListItem
                // never gets null tags.
                val list = tags ?: EmptyList
                val title = detail.title
                val id = detail.id
                NavigationState.navigate(value, ProgramListItem(title, id, null, list, null))
                return unit
            }

            28 -> {
                val capability = input as GroupCapability
                val entries = capability.capabilityGroup
                val action = captured as ClientAction
                // An empty capability group returns false without iterating; otherwise the result
                // is true as soon as any entry's clientAction equals the captured action.
                if (entries is Collection<*> && entries.isEmpty()) return false
                val iterator = entries.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as CapabilityEntry).clientAction == action) return true
                }
                return false
            }

            else -> {
                val scope = input as SemanticsScope
                // Sets a fixed role code and uses the season's readable number as the
                // accessibility description of the semantics scope.
                SemanticsHelpers.setRole(scope, 4)
                SemanticsHelpers.setContentDescription(scope, (captured as Season).readableSeasonNumber)
                return unit
            }
        }
    }

    /**
     * Formats an element as its name, a colon and its descriptor's serial name; for index 2 with
     * name "id" and serial name "kotlin.Int" the result is "id: kotlin.Int".
     */
    fun describeItem(index: Int): String = when (kind) {
        6 -> {
            val table = captured as SerialTable
            table.elementNames[index] + ": " + table.elementDescriptors[index].serialName()
        }

        else -> {
            val encoder = captured as TableEncoder
            encoder.elementNames[index] + ": " + encoder.elementDescriptor(index).serialName()
        }
    }

    /**
     * Each branch reads attributes by index with the defaults shown, so a missing attribute leaves
     * a button scaling on focus but not highlighting or showing a tooltip, and a digit view with
     * both flags false.
     */
    fun applyAttributes(array: TypedArray) {
        when (kind) {
            16 -> {
                val button = captured as TvButton
                button.highlightWhenFocused = array.getBoolean(3, false)
                button.setScaleWhenFocused(array.getBoolean(4, true))
                button.setShowTooltipWhenFocused(array.getBoolean(5, false))
            }

            17 -> {
                val hint = captured as TvHint
                val drawable: Drawable? = array.getDrawable(0)
                if (drawable != null) {
                    // The bounds are set to the drawable's intrinsic size so it can be drawn
                    // without a layout pass.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val currentTextColor = hint.currentTextColor
                    // mutate() gives this drawable its own state before the colour filter is set,
                    // so drawables loaded from the same resource keep their own colour.
                    drawable.mutate()
                    drawable.colorFilter = PorterDuffColorFilter(currentTextColor, PorterDuff.Mode.SRC_IN)
                }
                // A missing drawable clears the hint's icon, and a missing string becomes an empty
                // target string.
                hint.iconDrawable = drawable
                hint.targetString = array.getString(1) ?: ""
            }

            else -> {
                val view = captured as DigitInputView
                view.hideDigits = array.getBoolean(0, false)
                view.sixDigitView = array.getBoolean(1, false)
            }
        }
    }

    /**
     * A fragment that is not a NavigableFragment leaves the selection unchanged; otherwise its
     * destination is selected in the captured owner's view model.
     */
    fun onFragmentShown(fragment: Fragment) {
        when (kind) {
            14 -> {
                val navigable = fragment as? NavigableFragment
                if (navigable != null) {
                    val activity = captured as KidsNavigationActivity
                    activity.getMainViewModel().select(navigable.navigationDestination())
                }
            }

            else -> {
                val navigable = fragment as? NavigableFragment
                if (navigable != null) {
                    val navigationViewModel = (captured as NavigationHolder).navigationViewModel
                    navigationViewModel.select(navigable.navigationDestination())
                }
            }
        }
    }

    /**
     * Throwing on Failure makes a failed bookmark call an exception whose message includes the
     * captured input. Success always maps to true.
     */
    fun toBookmarkResult(response: Result): Boolean = when (kind) {
        25 -> when (response) {
            is Success -> true
            is Failure -> throw IllegalStateException(
                "Failed to add bookmark for " + (captured as AddToMyListInput)
            )
        }

        else -> when (response) {
            is Success -> true
            is Failure -> throw IllegalStateException(
                "Failed to remove bookmark for " + (captured as RemoveFromMyListInput)
            )
        }
    }
}
