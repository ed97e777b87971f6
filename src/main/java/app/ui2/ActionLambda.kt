/*
 * Bundles many small no-argument callbacks into one Function0 class. invoke switches on kind and
 * casts first, second, third and fourth to the types that branch needs, so a caller must supply
 * values in exactly that order or the cast throws ClassCastException. Kind 0 retargets a sheet
 * animation, 1 handles focus and input requests, 2 settles or peeks a bottom sheet, and 3 and 5
 * forward to update calls. Kind 4 runs a composer pass with swapped state, 6 hands player data to
 * a callback, 7 builds a paging source, and 8 to 10 build profile or program data for callbacks.
 * Any other kind tracks media and launches a deep link.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.r_2
import app.analytics.ContentEventTracker
import app.callbacks.DismissCallbackWrapper
import app.compose.slots.OperationsHolder
import download.DownloadState
import app.flows.ContinuationHandle
import app.flows.DeepLinks
import app.focus.FocusHandle
import app.input.InputOptions
import app.input.StateFlagHelper
import app.layout.LayoutSpec
import app.media.DeepLinkLauncher
import app.model.AssetImage
import app.model.ContentDetail
import app.model.NextGenPlayerData
import app.model.PlaybackEntitlement
import app.model.PlaybackOptions
import app.model.PlaybackState
import app.navigation.route.Route
import app.panel.PanelPagingSource
import app.panel.SearchCoroutine
import app.panel.SearchSource
import app.popup.ListAnimationState
import app.popup.ListAnimator
import app.profile.Avatar
import app.profile.ProfileAgeGroup
import app.profile.ProfileData
import app.program.ProgramListItem
import app.session.InputSession
import app.session.InputSessionImpl
import R.BottomSheetHolder
import R.ScrollItemState
import R.SheetAnchorState
import R.SheetExpandTask
import R.SheetHost
import R.SheetPeekTask
import R.SheetSettleTask
import collection.options.CollectionSortingOption
import app.text.FocusState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.playback.PlayerTarget
import se.tv4.shared.businessrules.model.AudioLanguage

// Function0 whose behaviour is selected by [kind]; the four captured values are interpreted per kind.
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Builds a kind 0 action in the slot layout branch 0 reads: number becomes first (the new
     * initial value), number1 becomes second (the new target value), target goes third and
     * callbacks fourth.
     */
    constructor(
        number: Number,
        target: SheetStateHolder,
        number1: Number,
        callbacks: SheetCallbacks,
    ) : this(number, number1, target, callbacks, 0)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val target = third as SheetStateHolder
                // The animation is rebuilt only when the initial or target value has changed, so
                // invoking again with the same pair leaves the running animation untouched; for
                // example, going from (0, 1) to (0, 1) does nothing, while (0, 1) to (1, 0)
                // rebuilds it.
                if (first != target.initialValue || second != target.targetValue) {
                    val callbacks = fourth as SheetCallbacks
                    target.initialValue = first
                    target.targetValue = second
                    val converter = target.converter
                    // Replaces the previous animation with one built from the callbacks, the
                    // holder's converter and the new start and end values.
                    target.animation = AppProcessorManager(callbacks, converter, first, second, null)
                    // These three flags are set together so the owner refreshes and the holder
                    // treats the new animation as unfinished and due to restart from the new pair.
                    target.owner.refreshState.value = true
                    target.finished = false
                    target.restartPending = true
                }
            }
            1 -> {
                // Focus is requested only when the field is not already focused, which avoids a
                // redundant request on every invocation.
                if (!(first as FocusState).isFocused()) {
                    (second as FocusHandle).request()
                }
                val options = third as InputOptions
                // Unit is offered to the session's request handle only when options.mode matches
                // neither the check against 7 nor the check against 8. A null handle means nothing
                // is offered.
                if (!StateFlagHelper.matches(options.mode, 7) && !StateFlagHelper.matches(options.mode, 8)) {
                    val requests = ((fourth as InputSession) as InputSessionImpl).requests()
                    if (requests != null) {
                        (requests as ContinuationHandle).offer(Unit)
                    }
                }
                // This is one of only two branches that return something other than Unit; callers
                // of kind 1 receive true.
                return true
            }
            2 -> {
                val bsh = first as BottomSheetHolder
                // The current sheet value is compared with Expanded, and the partial-expand path
                // below applies only in that state.
                val expanded = (bsh.state.currentState.value as ScrollItemState) == ScrollItemState.Expanded
                if (expanded) {
                    // When the sheet is expanded and has a PartiallyExpanded anchor, the settle
                    // and expand tasks are launched as separate coroutines. The branch then
                    // returns early, so the dismiss callback in fourth is not attached on this
                    // path.
                    val hasHandle = bsh.state.anchors().a.containsKey(ScrollItemState.PartiallyExpanded)
                    if (hasHandle) {
                        val scope = second as CoroutineScope
                        val listener = third as SdkListener
                        scope.launch(block = SheetSettleTask(listener, null))
                        scope.launch(block = SheetExpandTask(bsh, null))
                        return Unit
                    }
                }
                // This path is reached when the sheet is not expanded or has no PartiallyExpanded
                // anchor. The peek task is launched and fourth is run through
                // DismissCallbackWrapper when that job completes, which under kotlinx.coroutines
                // includes cancellation or failure.
                val scope = second as CoroutineScope
                val job = scope.launch(block = SheetPeekTask(bsh, null))
                val target = fourth as Function0<*>
                job.invokeOnCompletion(DismissCallbackWrapper(target, 4))
            }
            3 -> (first as SheetHost).update(
                second as Function0<*>, third as SheetAnchorState, fourth as LayoutSpec,
            )
            4 -> {
                // The composer's change list and three composer fields are temporarily replaced so
                // that r_2.b runs against the given operations and scope.
                val composer = first as r_2
                val changes = composer.L
                val operations = second as OperationsHolder
                val scope = third as S0_2
                fourth as g0_2
                // Each previous value is saved before being overwritten so that the finally block
                // can put the composer back exactly as it was.
                val prevComposing = changes.operations
                changes.operations = operations
                val prevScrollId = composer.F
                val prevSaved = composer.n
                val prevCurrentRecomposeScope = composer.u
                composer.n = null
                composer.u = null
                composer.F = scope
                val prevChanged = changes.pendingStart
                // pendingStart is cleared only for the duration of the call. The finally block
                // restores it and every swapped field even if r_2.b throws, so later composition
                // does not see the temporary operations or scope.
                try {
                    changes.pendingStart = false
                    r_2.b(composer, null, null)
                } finally {
                    changes.pendingStart = prevChanged
                    composer.F = prevScrollId
                    composer.n = prevSaved
                    composer.u = prevCurrentRecomposeScope
                    changes.operations = prevComposing
                }
            }
            5 -> (first as ListAnimator).update(second as Function0<*>, third as ListAnimationState, fourth as LayoutSpec)
            6 -> {
                val callback = first as Function3<Any?, Any?, Any?, *>
                val target = second as PlayerTarget
                val language = third as AudioLanguage
                // The entitlement from fourth is turned into a list that seeds the
                // PlaybackOptions, and the resulting NextGenPlayerData is passed to the callback
                // together with the target and language.
                val list = com.google.android.material.internal.j_2.y(fourth as PlaybackEntitlement)
                val options = PlaybackOptions(list, null, 62)
                callback.invoke(target, language, NextGenPlayerData(options))
            }
            7 -> {
                val title = first as String?
                val ss = second as SearchSource
                // Returns the new paging source directly instead of Unit. It reuses the search
                // source's client and wraps the search source in a SearchCoroutine.
                return PanelPagingSource(title, ss.client, third as CollectionSortingOption, fourth as List<*>, SearchCoroutine(ss, null))
            }
            8 -> {
                // Nothing is emitted when there is no avatar. Otherwise the toggle state chooses
                // the age group (true gives CHILD, false gives ADULT) and the name is read from
                // the name state at call time.
                val oldAvatar = first as Avatar?
                if (oldAvatar != null) {
                    val callback = second as Function1<Any?, *>
                    val toggle = third as l0_2<*>
                    val nameState = fourth as l0_2<*>
                    val ageGroup = if (toggle.value as Boolean) ProfileAgeGroup.CHILD else ProfileAgeGroup.ADULT
                    callback.invoke(ProfileData("", nameState.value as String?, oldAvatar.avatarId, oldAvatar.avatarUrl, ageGroup, false))
                }
            }
            9 -> {
                val oldAvatar = first as Avatar?
                val avatarId = oldAvatar?.avatarId ?: (second as ProfileData).avatarId
                // Surrounding whitespace is trimmed from the name, so "  Anna " becomes "Anna". A
                // null state value fails the String cast here.
                val name = ((third as l0_2<*>).value as String).trim()
                val updated = ProfileData.copyWith(second as ProfileData, name, avatarId)
                (fourth as Function1<Any?, *>).invoke(updated)
            }
            10 -> {
                val ci = first as ContentDetail
                val items = ci.items
                // The callback fires only for details whose items are non-null; otherwise the
                // branch does nothing and returns Unit.
                if (items != null) {
                    val onClick = second as Function1<Any?, *>
                    val state = third as DownloadState
                    val path = (fourth as Route).path()
                    onClick.invoke(ProgramListItem(ci.title, ci.id, path, items, state))
                }
            }
            else -> {
                // Tracking and launching are independent. The media event is recorded whenever an
                // id is present, and the deep link is launched only when DeepLinks.linkFor returns
                // non-null for the state.
                val id = first as String?
                if (id != null) {
                    ContentEventTracker.trackContentMedia(id, third as String?)
                }
                val state = second as PlaybackState?
                val deeplink = DeepLinks.linkFor(state)
                if (deeplink != null) {
                    val context = fourth as Context
                    // The image URL comes from the first external entry only when the state is
                    // NextGenPlayerData with non-empty externals; any other state yields a null
                    // URL.
                    val imageUrl = ((state as? NextGenPlayerData)
                        ?.options
                        ?.externals
                        ?.firstOrNull() as AssetImage?)
                        ?.url
                    DeepLinkLauncher.launchDeepLink(context, deeplink, imageUrl, 8)
                }
            }
        }
        // Every branch that does not return early ends here. Kind 2's early return also yields
        // Unit, so only kinds 1 and 7 produce another value.
        return Unit
    }
}
