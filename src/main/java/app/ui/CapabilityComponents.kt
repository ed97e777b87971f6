// The coroutine internals used in handleUncaughtException are not public API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MenuItem
import androidx.collection.Y_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.s1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.activity.HostActivity
import app.actions.ClickHandler
import app.analytics.AnalyticsTracker
import app.assets.ui.ListScrollEffect
import app.assets.ui.ListShownCallback
import app.assets.ui.ListUpdateCollector
import app.assets.ui.PosterRowContent
import app.coroutines.FailureHandler
import app.di.KoinContext
import app.errors.Throwables
import app.media.MetadataEntry
import app.media.MetadataList
import app.model.PlaybackState
import app.panel.poster.PanelDecoration
import app.panel.poster.PosterLayout
import app.panel.poster.PosterOrientation
import app.res.StringResources
import app.restart.ActionButtonRestart
import app.restart.PosterItemRestart
import app.restart.TitleButtonRestart
import app.serial.TypeDescriptor
import app.state.StateLambdas
import app.theme.ThemeColors
import app.theme.ThemeKt
import app.theme.ThemeLocals
import app.tracking.TrackedButtonRestart
import app.tracking.TrackedClick
import app.ui.alert.Button
import app.ui.alert.ButtonStyle
import app.ui.util.LocalContext
import app.util.Action
import app.util.Action1
import app.util.Action2
import app.util.AssetList
import app.util.ClaimState
import app.util.ComposeModifier
import app.util.CoroutineContext
import app.util.DpBox
import app.util.DpValue
import app.util.ModifierCompanion
import app.network2.StateFactory
import app.util.ViewUtils
import com.google.android.exoplayer2.V_2
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed

@JvmField
val noDecision = ClaimState("NO_DECISION", 5)
@JvmField
val closed = ClaimState("CLOSED", 5)
@JvmField
val undefined = ClaimState("UNDEFINED", 5)
@JvmField
val reusableClaimed = ClaimState("REUSABLE_CLAIMED", 5)
@JvmField
val conditionFalse = ClaimState("CONDITION_FALSE", 5)
@JvmField
val noThreadElements = ClaimState("NO_THREAD_ELEMENTS", 5)

/**
 * Horizontal row of posters; `changed` and `defaults` carry the composer's
 * per-parameter change bits and default-argument mask.
 */
fun PosterItem(
    modifier: ComposeModifier?,
    recommendations: AssetList,
    orientation: PosterOrientation,
    title: PanelDecoration,
    onClickLabel: String?,
    onItemClick: Action1,
    onItemFocus: Action1,
    onListShown: Action1,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The next blocks build `dirty`, which has one 3-bit slot per parameter starting at bit 1, so
    // parameter n uses bits 3n+1 to 3n+3. If bit n of `defaults` is set, the slot gets 6. If the
    // caller left that slot at 0 in `changed`, it gets 4 or 2 depending on composerImpl.g
    // (composerImpl.i for the three callbacks). Otherwise the caller's bits are kept.
    val composerImpl = composer as ComposerImpl
    composerImpl.Y(2128857140)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: ComposeModifier?
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(recommendations)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.g(orientation)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.g(title)) 2048 else 1024)
    }
    val labelDefault = defaults and 0x10
    var currentLabel: String?
    if (labelDefault != 0) {
        dirty = dirty or 0x6000
        currentLabel = onClickLabel
    } else if ((0xe000 and changed) == 0) {
        currentLabel = onClickLabel
        dirty = dirty or (if (composerImpl.g(onClickLabel)) 16384 else 8192)
    } else {
        currentLabel = onClickLabel
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onItemClick)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onItemFocus)) 1048576 else 524288)
    }
    if ((defaults and 0x80) != 0) {
        dirty = dirty or 12582912
    } else if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onListShown)) 8388608 else 4194304)
    }
    // 0x16db6db keeps bit 0 plus the lowest and highest bit of each of the eight slots. 4793490 is
    // 2+16+128+1024+8192+65536+524288+4194304, which is the value 2 in every slot. The test
    // therefore passes only when bit 0 is clear and every slot holds 2 or 6; a 4 in any slot fails
    // it. When it passes and composerImpl.B() is true, only composerImpl.Q() runs.
    if ((dirty and 0x16db6db) == 4793490 && composerImpl.B()) {
        composerImpl.Q()
    } else {
        // Defaults are substituted only on this path, so a bypassed call never replaces the
        // modifier or label. The restart at the end records whichever values were current.
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.instance
        }
        if (labelDefault != 0) {
            currentLabel = null
        }
        // The panel size for the SWIMLANE layout is computed once and split into width and height.
        // Both are used for the content keys and passed to PosterRowContent.
        val size = panelItemSize(orientation, PosterLayout.SWIMLANE, composerImpl)
        val width = DpValue.width(size)
        val height = DpValue.height(size)
        // This slot holds a mutable Boolean state that starts as false. It is created only when
        // composerImpl.L() returns the m_2.d sentinel, so later passes read the same state object.
        var visibleSlot = composerImpl.L()
        val emptySlot = androidx.compose.runtime.m_2.d
        if (visibleSlot === emptySlot) {
            visibleSlot = StateFactory.mutableState(false, s1_2.a)
            composerImpl.g0(visibleSlot)
        }
        val visible = visibleSlot as l0_2
        val listState = ListUpdateCollector.viewModel(0, composerImpl, 3)
        // The shown callback is rebuilt when composerImpl.g reports true for the state,
        // onListShown or recommendations, or when the slot is empty. It captures all three of
        // these values.
        val shownChanged = composerImpl.g(visible) or composerImpl.g(onListShown) or composerImpl.g(recommendations)
        var shownSlot = composerImpl.L()
        if (shownChanged || shownSlot === emptySlot) {
            shownSlot = ListShownCallback(onListShown, visible, recommendations, 0)
            composerImpl.g0(shownSlot)
        }
        val onShown = shownSlot as Action1
        val isVisible = visible.value as Boolean
        // The scroll effect is keyed on the shown callback and the list state. A new callback
        // instance therefore also produces a new effect.
        val effectChanged = composerImpl.g(onShown) or composerImpl.g(listState)
        var effectSlot = composerImpl.L()
        if (effectChanged || effectSlot === emptySlot) {
            effectSlot = ListScrollEffect(listState, null, onShown)
            composerImpl.g0(effectSlot)
        }
        // The effect is passed together with the current visibility value read just above. When
        // the state flips, this call receives a different first argument.
        androidx.compose.runtime.t_2.c(isVisible, effectSlot as Action2, composerImpl)
        val visibilityChanged = composerImpl.g(visible)
        val setterSlot = composerImpl.L()
        // The row modifier wraps the caller's modifier with a setter for `visible`. Visibility
        // reports from the row write into the state that ListShownCallback reads. If
        // composerImpl.g(visible) is false and the slot is filled, the stored setter is used.
        val rowModifier = onVisibilityChanged(
            currentModifier,
            (if (visibilityChanged || setterSlot === emptySlot) StateLambdas.rememberSetter(visible, 3, composerImpl) else setterSlot) as Action1
        )
        val arrangement = androidx.compose.foundation.layout.o_2.g(8f)
        val padding = androidx.compose.foundation.layout.b_2.b(16f, 2)
        val flingBehavior = com.bumptech.glide.c_2.y(listState, composerImpl)
        val itemCount: Int = recommendations.size
        // Width and height are boxed in DpBox so they fit in the Any? array. The loop below checks
        // exactly these seven entries, so its bound must match the array length.
        val keys = arrayOf<Any?>(
            recommendations,
            orientation,
            title,
            DpBox(width),
            DpBox(height),
            onItemClick,
            onItemFocus
        )
        var contentChanged = false
        for (index in 0 until 7) {
            contentChanged = contentChanged or composerImpl.g(keys[index])
        }
        var contentSlot = composerImpl.L()
        if (contentChanged || contentSlot === emptySlot) {
            // The content lambda also receives `dirty`. Because `dirty` is not one of the seven
            // keys, a change that touches only `dirty` does not rebuild the lambda.
            val content = PosterRowContent(recommendations, orientation, title, dirty, width, height, onItemClick, onItemFocus)
            composerImpl.g0(content)
            contentSlot = content
        }
        // (dirty shl 15) and 0x70000000 moves the onClickLabel slot (bits 13–15) to bits 28–30 of
        // the flags passed on. No other parameter's bits from `dirty` are forwarded.
        ViewUtils.lazyRow(
            rowModifier, listState, padding, false, arrangement, null, flingBehavior, false, itemCount,
            currentLabel, onShown, contentSlot as Action1, composerImpl,
            ((dirty shl 15) and 0x70000000) or 0x6180, 0, 168
        )
    }
    // The restart receives the resolved modifier and label together with the caller's original
    // `changed` and `defaults`. Any re-invocation through it recomputes `dirty` from scratch.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = PosterItemRestart(
            currentModifier, recommendations, orientation, title, currentLabel,
            onItemClick, onItemFocus, onListShown, changed, defaults
        )
    }
}

/**
 * Returns the first wrapped format whose fields mention "textstream" or the given key.
 */
fun findHintedFormat(track: MetadataList?, key: String): V_2? {
    // A null track returns null without scanning. Entries that are not MetadataEntry, or whose
    // wrappedFormat() is null, are skipped.
    if (track != null) {
        for (i in 0 until track.count) {
            val format = track.entries[i]
            if (format is MetadataEntry) {
                val representation = format.wrappedFormat()
                if (representation != null) {
                    // Within one entry the fields are checked in order: `d` against "textstream`,
                    // then `l` and `o` against `key`. The first entry that matches any of them
                    // wins, even if a later entry would match an earlier check.
                    val rep = representation.d
                    if (rep != null && rep.contains("textstream")) {
                        return representation
                    }
                }
                if (representation != null) {
                    val rep = representation.l
                    if (rep != null && rep.contains(key)) {
                        return representation
                    }
                }
                if (representation != null) {
                    val rep = representation.o
                    if (rep != null && rep.contains(key)) {
                        return representation
                    }
                }
            }
        }
    }
    return null
}

fun ActionButton(
    changed: Int,
    defaults: Int,
    composer: Composer,
    modifier: ComposeModifier?,
    onClick: Action,
) {
    // Slot 0 (bits 1–3) belongs to onClick and slot 1 (bits 4–6) to modifier. This follows the
    // defaults bits 1 and 2, not the order of the parameters in the signature.
    val composerImpl = composer as ComposerImpl
    composerImpl.Y(-787805016)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.i(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var currentModifier: ComposeModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
    } else if ((changed and 0x70) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    } else {
        currentModifier = modifier
    }
    // 0x5b keeps bit 0 and the low and high bit of both slots. 18 equals 2+16, so the body is
    // bypassed only when each slot holds 2 or 6 and composerImpl.B() is true.
    if ((dirty and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.Q()
    } else {
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.instance
        }
        val label = StringResources.string(2132083068, composerImpl)
        composerImpl.X(907771312)
        // `colors` is chosen from ThemeKt.defaultColors when the inspection-mode local is true,
        // and otherwise from the themed local.
        val colors: ThemeColors = if (composerImpl.l(LocalContext.inspectionMode) as Boolean) {
            ThemeKt.defaultColors
        } else {
            composerImpl.l(ThemeLocals.localColors) as ThemeColors
        }
        composerImpl.r(false)
        // dirty and 0xe forwards only the onClick slot. It is combined with the fixed bits
        // 0x180000.
        Button.draw(
            onClick, G0_2.c(currentModifier, 1.0f), false, false, label, 2131231531,
            ButtonStyle.PRIMARY, null, composerImpl, (dirty and 0xe) or 0x180000, 140
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ActionButtonRestart(onClick, currentModifier, changed, defaults, 3)
    }
}

fun PlayerTitleButton(
    playerData: PlaybackState,
    label: String?,
    modifier: ComposeModifier?,
    style: ButtonStyle?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // There are four slots: playerData at bits 1–3, label at 4–6, modifier at 7–9 and style at
    // 10–12. Modifier and style fall back to ModifierCompanion.instance and ButtonStyle.SECONDARY.
    val composerImpl = composer as ComposerImpl
    composerImpl.Y(-1900825821)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(playerData)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(label)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier: ComposeModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
    } else if ((changed and 0x380) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    } else {
        currentModifier = modifier
    }
    val styleDefault = defaults and 8
    var currentStyle: ButtonStyle?
    if (styleDefault != 0) {
        dirty = dirty or 0xc00
        currentStyle = style
    } else if ((changed and 0x1c00) == 0) {
        currentStyle = style
        dirty = dirty or (if (composerImpl.g(style)) 2048 else 1024)
    } else {
        currentStyle = style
    }
    // 1170 is 2+16+128+1024, the value 2 in each of the four slots, under the same low/high-bit
    // mask as in PosterItem.
    if ((dirty and 0x16db) == 1170 && composerImpl.B()) {
        composerImpl.Q()
    } else {
        if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.instance
        }
        if (styleDefault != 0) {
            currentStyle = ButtonStyle.SECONDARY
        }
        val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
        composerImpl.X(907771312)
        val colors: ThemeColors = if (composerImpl.l(LocalContext.inspectionMode) as Boolean) {
            ThemeKt.defaultColors
        } else {
            composerImpl.l(ThemeLocals.localColors) as ThemeColors
        }
        composerImpl.r(false)
        val title = ViewUtils.titleOf(playerData)
        // When ViewUtils.titleOf gives null, no button is drawn, but the restart below is still
        // recorded. The title fills the formatted string and is also handed to ClickHandler.
        if (title != null) {
            val text = StringResources.formatted(2132082797, arrayOf<Any?>(title), composerImpl)
            val rowModifier = G0_2.c(currentModifier, 1.0f)
            // (dirty shl 9) and 0x380000 moves the style slot (bits 10–12) to bits 19–21 of the
            // flags passed to Button.draw.
            Button.draw(
                ClickHandler(label, playerData, title, context, 11), rowModifier, false, false, text,
                2131231476, currentStyle, null, composerImpl, (dirty shl 9) and 0x380000, 140
            )
        }
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = TitleButtonRestart(playerData, label, currentModifier, currentStyle, changed, defaults, 11)
    }
}

/**
 * Each registered FailureHandler is tried in turn. ExceptionSuccessfullyProcessed from any handler
 * ends the whole function at once, so later handlers and the final report are skipped.
 */
fun handleUncaughtException(context: CoroutineContext, exception: Throwable) {
    for (handler in ExceptionHandlers.handlers as Collection<FailureHandler>) {
        try {
            handler.handleException(context, exception)
        } catch (processed: ExceptionSuccessfullyProcessed) {
            return
        } catch (handlerFailure: Throwable) {
            // A handler that rethrows the same exception instance has it reported unchanged. Any
            // other failure is wrapped in a RuntimeException with the original added as
            // suppressed. Either way, the loop continues with the next handler.
            val reported: Throwable
            if (exception === handlerFailure) {
                reported = exception
            } else {
                reported = RuntimeException("Exception while trying to handle coroutine exception", handlerFailure)
                Throwables.addSuppressed(reported, exception)
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
    }
    // The coroutine context is attached to the original exception as a suppressed diagnostic. Any
    // failure while attaching it is ignored so that the report below still happens.
    try {
        Throwables.addSuppressed(exception, DiagnosticCoroutineContextException(context))
    } catch (ignored: Throwable) {
    }
    val thread = Thread.currentThread()
    // After all handlers have run without the processed signal, the original exception goes to the
    // current thread's uncaught-exception handler.
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

fun TrackedIconButton(
    channelPlayerData: PlaybackState,
    style: ButtonStyle?,
    modifier: ComposeModifier?,
    tracker: AnalyticsTracker?,
    trackingPageName: String,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The slots are: channelPlayerData at bits 1–3, style at 4–6, modifier at 7–9, tracker at
    // 10–12 and trackingPageName at 13–15. The tracker slot is never checked through
    // composerImpl.g; only its defaults bit sets 0x400 there.
    val composerImpl = composer as ComposerImpl
    composerImpl.Y(96667291)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(channelPlayerData)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val styleDefault = defaults and 2
    var currentStyle: ButtonStyle?
    if (styleDefault != 0) {
        dirty = dirty or 0x30
        currentStyle = style
    } else if ((changed and 0x70) == 0) {
        currentStyle = style
        dirty = dirty or (if (composerImpl.g(style)) 32 else 16)
    } else {
        currentStyle = style
    }
    val modifierDefault = defaults and 4
    var currentModifier: ComposeModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
    } else if ((changed and 0x380) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    } else {
        currentModifier = modifier
    }
    val trackerDefault = defaults and 8
    if (trackerDefault != 0) {
        dirty = dirty or 0x400
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(trackingPageName)) 16384 else 8192)
    }
    val currentTracker: AnalyticsTracker?
    if (trackerDefault == 8 && (0xb6db and dirty) == 9362 && composerImpl.B()) {
        composerImpl.Q()
        currentTracker = tracker
    } else {
        composerImpl.S()
        // On this path, when bit 0 of `changed` is set and composerImpl.A() is false, the passed
        // style, modifier and tracker are kept as they are. Only the tracker slot bits are cleared
        // if the tracker was defaulted.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.Q()
            currentTracker = tracker
            dirty = if (trackerDefault != 0) dirty and 0x1c00.inv() else dirty
        } else {
            if (styleDefault != 0) {
                currentStyle = ButtonStyle.SECONDARY
            }
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.instance
            }
            if (trackerDefault != 0) {
                composerImpl.X(860969189)
                // A defaulted tracker is looked up from the Koin root scope by the
                // AnalyticsTracker class. If no KoinApplication has been started, this throws
                // IllegalStateException during composition.
                val koinApplication = KoinContext.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koinApplication.koin.rootScope
                composerImpl.X(511388516)
                // Both keys are null, so the lookup result is reused once stored. It is fetched
                // again only when the slot returns the m_2.d sentinel.
                val keysChanged = composerImpl.g(null) or composerImpl.g(null)
                var resolved = composerImpl.L()
                if (keysChanged || resolved === androidx.compose.runtime.m_2.d) {
                    resolved = scope.get(null, kotlin.jvm.internal.z_2.a(AnalyticsTracker::class.java), null)
                    composerImpl.g0(resolved)
                }
                composerImpl.r(false)
                composerImpl.r(false)
                // Clearing bits 10–12 (0x1c00) removes the tracker slot, because the resolved
                // tracker no longer matches the bits that were set for a default.
                currentTracker = resolved as AnalyticsTracker?
                dirty = dirty and 0x1c00.inv()
            } else {
                currentTracker = tracker
            }
        }
        composerImpl.s()
        val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
        val text = StringResources.string(2132083681, composerImpl)
        composerImpl.X(907771312)
        val colors: ThemeColors = if (composerImpl.l(LocalContext.inspectionMode) as Boolean) {
            ThemeKt.defaultColors
        } else {
            composerImpl.l(ThemeLocals.localColors) as ThemeColors
        }
        composerImpl.r(false)
        val rowModifier = G0_2.c(currentModifier, 1.0f)
        // (dirty shl 15) and 0x380000 moves the style slot (bits 4–6) to bits 19–21 of the flags
        // passed to Button.draw.
        Button.draw(
            TrackedClick(currentTracker, context, channelPlayerData, trackingPageName, 0), rowModifier,
            false, false, text, 2131231580, currentStyle, null, composerImpl, (dirty shl 15) and 0x380000, 140
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // The restart stores the resolved tracker. A re-invocation then passes it explicitly and
        // still carries the caller's original `defaults`.
        scope.d = TrackedButtonRestart(
            channelPlayerData, currentStyle, currentModifier, currentTracker, trackingPageName, changed, defaults, 0
        )
    }
}

/**
 * The hash combines the name's hash, the element-wise hash of typeParams, and two running hashes
 * over what Y_2(this) yields: one of names, one of kinds. A null name or kind counts as 0. With
 * nothing to iterate, both running hashes stay 1, so the result is (result*31+1)*31+1. All
 * arithmetic wraps on Int overflow.
 */
fun TypeDescriptor.typeHashCode(typeParams: Array<TypeDescriptor>): Int {
    val result = name().hashCode() * 31 + typeParams.contentHashCode()
    var namesHash = 1
    for (arg in Y_2(this)) {
        namesHash = 31 * namesHash + ((arg as TypeDescriptor).name()?.hashCode() ?: 0)
    }
    var kindsHash = 1
    for (arg in Y_2(this)) {
        val kind = (arg as TypeDescriptor).kind()
        kindsHash = 31 * kindsHash + (kind?.hashCode() ?: 0)
    }
    return (result * 31 + namesHash) * 31 + kindsHash
}

fun TrackedTextButton(
    playerData: PlaybackState,
    style: ButtonStyle?,
    modifier: ComposeModifier?,
    tracker: AnalyticsTracker?,
    trackingPageName: String,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Same slot layout, skip test, tracker lookup and restart as TrackedIconButton, with a
    // different group key, string, icon and click target.
    val composerImpl = composer as ComposerImpl
    composerImpl.Y(-1878424900)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.g(playerData)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val styleDefault = defaults and 2
    var currentStyle: ButtonStyle?
    if (styleDefault != 0) {
        dirty = dirty or 0x30
        currentStyle = style
    } else if ((changed and 0x70) == 0) {
        currentStyle = style
        dirty = dirty or (if (composerImpl.g(style)) 32 else 16)
    } else {
        currentStyle = style
    }
    val modifierDefault = defaults and 4
    var currentModifier: ComposeModifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
    } else if ((changed and 0x380) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
    } else {
        currentModifier = modifier
    }
    val trackerDefault = defaults and 8
    if (trackerDefault != 0) {
        dirty = dirty or 0x400
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(trackingPageName)) 16384 else 8192)
    }
    val currentTracker: AnalyticsTracker?
    if (trackerDefault == 8 && (0xb6db and dirty) == 9362 && composerImpl.B()) {
        composerImpl.Q()
        currentTracker = tracker
    } else {
        composerImpl.S()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.Q()
            // The tracker slot is cleared only when the tracker came from the defaults bit.
            dirty = if (trackerDefault != 0) dirty and 0x1c00.inv() else dirty
            currentTracker = tracker
        } else {
            if (styleDefault != 0) {
                currentStyle = ButtonStyle.SECONDARY
            }
            if (modifierDefault != 0) {
                currentModifier = ModifierCompanion.instance
            }
            if (trackerDefault != 0) {
                // When the tracker is defaulted, it is resolved from the Koin root scope. The
                // result is stored in a slot keyed on two nulls and fetched again only when the
                // sentinel is returned.
                composerImpl.X(860969189)
                val koinApplication = KoinContext.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = koinApplication.koin.rootScope
                composerImpl.X(511388516)
                val keysChanged = composerImpl.g(null) or composerImpl.g(null)
                var resolved = composerImpl.L()
                if (keysChanged || resolved === androidx.compose.runtime.m_2.d) {
                    resolved = scope.get(null, kotlin.jvm.internal.z_2.a(AnalyticsTracker::class.java), null)
                    composerImpl.g0(resolved)
                }
                composerImpl.r(false)
                composerImpl.r(false)
                currentTracker = resolved as AnalyticsTracker?
                dirty = dirty and 0x1c00.inv()
            } else {
                currentTracker = tracker
            }
        }
        composerImpl.s()
        val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
        composerImpl.X(907771312)
        val colors: ThemeColors = if (composerImpl.l(LocalContext.inspectionMode) as Boolean) {
            ThemeKt.defaultColors
        } else {
            composerImpl.l(ThemeLocals.localColors) as ThemeColors
        }
        composerImpl.r(false)
        val text = StringResources.string(2132083273, composerImpl)
        // The flags forward the style slot to bits 19–21. The last restart argument is 1 here,
        // against 0 in TrackedIconButton.
        Button.draw(
            TrackedClick(playerData, currentTracker, context, trackingPageName), G0_2.c(currentModifier, 1.0f),
            false, false, text, 2131231662, currentStyle, null, composerImpl, (dirty shl 15) and 0x380000, 140
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = TrackedButtonRestart(
            playerData, currentStyle, currentModifier, currentTracker, trackingPageName, changed, defaults, 1
        )
    }
}

/**
 * Only android.R.id.home is handled: it triggers onBackPressed and returns true. Any other item id
 * returns false without side effects.
 */
fun HostActivity.onHomeMenuItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            return true
        }
    }
    return false
}
