/*
 * Packs many small UI bodies and callbacks into one three-argument function, and the constructor's
 * kind fixes which body runs. first and second carry the values that body captured, and the call's
 * three arguments carry its scope or value, the composer, and an int of flags. invoke sends the
 * modifier kinds 0, 2, 3 and 5 to composeModifier, kind 1 and every unmatched kind (such as 12, 13
 * and 14) to renderContent, and kinds 7 and 10 to applyConfig; it runs the other kinds inline.
 * Each helper switches on kind again, so a kind without its own helper branch falls into that
 * helper's else. Every node emitted here follows the same order: read P and n(), materialize the
 * modifier, check the applier, call a0, then m or j0, set the measure policy, locals, key hash and
 * modifier, and later close with r(true).
 */
package ui

import actions.ActivationActions
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.D_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.p1_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.s1_2
import androidx.compose.runtime.t_2
import animation.ScopeHelpers
import animation.ValueAnimator
import applier.NodeUpdates
import appmodel.DownloadRequestExtras
import appmodel.MenuEntry
import app.model.ProviderActivationInfo
import app.ui.alert.Button
import app.ui.alert.ButtonStyle
import castmodal.CastModalRow
import castsheet.CastModalState
import collect.CollectorTarget
import collect.ItemCollector
import com.google.android.gms.internal.measurement.h1_2
import common.IconComponent
import components.MediaComponents
import composables.ComposableBlock
import composables.ComposableLambdas
import app.ui.misc.ConfigHolder
import design.RippleFactory
import R.TextRenderer
import epg.EpgButtonState
import epg.EpgMediaHolder
import font.FontStyleValue
import font.FontSynthesisValue
import font.FontWeightValue
import functions.DownloadStarter
import geometry.PackedOffset
import graphics.ColorValues
import graphics.OutlineShape
import graphics.ShapeDefaults
import helpers.RememberHelpers
import helpers.StringResources
import input.PressPointerHandler
import interaction.InteractionStream
import interaction.MutableInteractionStream
import keys.KeyHashUpdater
import kotlin.jvm.internal.Lambda
import lazylist.ItemScope
import magnifier.MagnifierAnimationEffect
import magnifier.MagnifierDefaults
import node.NodeSetters
import app.download.OfflineDataAndProgress
import pointer.PointerModifiers
import profile.Avatar
import providers.AnimatedValueReader
import ranges.FloatRanges
import app.playback.DownloadConfig
import app.playback.PlaybackConfig
import se.tv4.shared.androidtv.base.ui.compose.components.surface.ComposableContentFactory
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import se.tv4.shared.businessrules.model.AudioLanguage
import se.tv4.shared.businessrules.model.offline.OfflineSeriesData
import se.tv4.shared.mobile.offline.OfflineAssetsActivity
import app.tvguide.TvChannel
import settingsui.SettingsRow
import shapes.RoundedShapes
import spans.TypefaceSpanCompat
import state.StateHelpers
import surfacestyle.SurfaceStyle
import textstyle.TextSpanStyle
import textutils.StringChecks
import theme.AppTheme
import ui.Alignments
import ui.BaseModifier
import ui.ComposeModifier
import ui.ModifierMaterializer
import widgets.TextComponent

// Several three-argument composable and callback bodies, selected by [kind].
class ComposeBlocks(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts p1, p2, p3, first and second without checks, so wrong argument types end
     * in a ClassCastException. The result is the ComposeModifier from composeModifier for kinds 0,
     * 2, 3 and 5, and Unit for every other kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {

        0 -> {
            val modifier = p1 as ComposeModifier
            val composer = p2 as n_2
            (p3 as Number).toInt()
            // p3 was only cast and dropped above; composeModifier chooses its body from kind 0,
            // not from the flags.
            composeModifier(modifier, composer)
        }

        1 -> {
            // Unlike the modifier kinds, kind 1 passes the flags on, because renderContent uses
            // them for its early-return test.
            renderContent(p1 as E_2, p2 as n_2, (p3 as Number).toInt())
            Unit
        }

        2 -> {
            val modifier = p1 as ComposeModifier
            val composer = p2 as n_2
            (p3 as Number).toInt()
            // composeModifier's kind-2 branch builds the press-tracking pointer modifier.
            composeModifier(modifier, composer)
        }

        3 -> {
            val modifier = p1 as ComposeModifier
            val composer = p2 as n_2
            (p3 as Number).toInt()
            // composeModifier's kind-3 branch builds the animated-offset modifier.
            composeModifier(modifier, composer)
        }

        // applies the resolved typeface of a span style to a text range
        4 -> {
            // Here the call arguments are the style and the character range; the spannable and the
            // four-argument typeface resolver come from first and second.
            val spanStyle = p1 as TextSpanStyle
            val start = (p2 as Number).toInt()
            val end = (p3 as Number).toInt()
            val spannable = first as Spannable
            val resolveTypeface = second as (Any?, Any?, Any?, Any?) -> Any?
            val fontFamily = spanStyle.fontFamily
            val weight = spanStyle.fontWeight
            // A missing weight falls back to FontWeightValue.defaultWeight.
            val fontWeight = if (weight == null) FontWeightValue.defaultWeight else weight
            val style = spanStyle.fontStyle
            // A missing style is passed as value 0, and a missing synthesis below as 1.
            val fontStyle = FontStyleValue(if (style != null) style.value else 0)
            val synthesis = spanStyle.fontSynthesis
            val synthesisValue = if (synthesis != null) synthesis.value else 1
            // The resolver gets family, weight, style and synthesis in that order, and its result
            // must be a Typeface or the cast throws.
            val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, FontSynthesisValue(synthesisValue)) as Typeface
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of start..end outside
            // the span. Android's setSpan throws if the range falls outside the spannable.
            spannable.setSpan(
                TypefaceSpanCompat(typeface),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            Unit
        }

        5 -> {
            val modifier = p1 as ComposeModifier
            val composer = p2 as n_2
            (p3 as Number).toInt()
            composeModifier(modifier, composer)
        }

        6 -> {
            val boxScope = p1 as x_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            // The render body is skipped only when the masked flags equal 16 and B() is true. For
            // example, flags 16 gives 16 and 0x51 = 16, which leads to the B() test, while flags
            // 17 gives 17 and goes straight to rendering.
            if ((flags and 0x51) == 16 && (composer as r_2).B()) {
                composer.Q()
            } else {
                // first must be an Avatar; second may be null and is passed to AvatarImage as its
                // interaction stream.
                val user = first as Avatar
                val interactions = second as MutableInteractionStream?
                MediaComponents.AvatarImage(user.image, 0f, interactions, false, false, composer, 384, 26)
            }
            Unit
        }

        7 -> {
            // Kind 7 clears the state in second and starts the download through DownloadStarter in
            // applyConfig's kind-7 branch.
            val config = p1 as PlaybackConfig
            val language = p2 as AudioLanguage?
            val extras = p3 as DownloadRequestExtras?
            applyConfig(config, language)
            Unit
        }

        // menu header with a clickable entry row
        8 -> {
            val itemScope = p1 as ItemScope
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as r_2).B()) {
                composer.Q()
            } else {
                // Kind 8 emits a column that holds a header text, a 16 spacer element and a
                // clickable row with the entry title, a weight element and an icon.
                val base = BaseModifier.INSTANCE
                val horizontalPadding = 12f
                // The same 12 value is reused as the title's start padding and the icon's end
                // padding below.
                val columnModifier = b_2.v(base, horizontalPadding, 0.0f, 2)
                val onClick = first as () -> Any?
                val entry = second as MenuEntry?
                val columnPolicy = C_2.a(o_2.c, Alignments.columnAlignment, composer, 0)
                val composerImpl = composer as r_2
                // P and n() are read before the node opens and written onto it after a0, together
                // with the materialized modifier.
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                val nodeConstructor = NodeSetters.nodeConstructor
                // validApplier is computed once here and reused for the row check further down. If
                // composerImpl.a is not an f_2, both checks report and then throw
                // NullPointerException.
                val validApplier = composerImpl.a is f_2
                if (!validApplier) {
                    NodeUpdates.reportInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.a0()
                // O chooses between m(nodeConstructor) and j0(); every node block in this class
                // follows the same branch.
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                NodeUpdates.set(composer, columnLocals, setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written when O is true or when L() returns something other than
                // the P captured above.
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    KeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeUpdates.set(composer, columnMaterialized, setModifier)
                // The header uses a string resource, the theme's primaryText colour and its
                // menuHeader style.
                val header = StringResources.get(2132082794, composer)
                val headerStyle = AppTheme.typography(composer).menuHeader
                TextRenderer.render(
                    header, null, AppTheme.colors(composer).primaryText, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65530
                )
                b_2.e(G0_2.d(base, 16f), composer)
                // The row modifier fills width factor 1.0, gets a 40 size argument and a 99
                // percent rounded shape, and is drawn with the theme's itemBackground colour.
                val rowBackground = androidx.compose.foundation.a_2.d(
                    androidx.compose.ui.draw.a_2.b(
                        G0_2.a(G0_2.c(base, 1.0f), Float.NaN, 40f),
                        RoundedShapes.percent(99)
                    ),
                    AppTheme.colors(composer).itemBackground,
                    ShapeDefaults.rectangle
                )
                val rememberedInteractions = composerImpl.L()
                val empty = m_2.d
                // The interaction source is reused from L(). It is only created through
                // RememberHelpers when L() returns the m_2.d marker.
                val interactions = (if (rememberedInteractions === empty) RememberHelpers.interactionSource(composerImpl) else rememberedInteractions) as MutableInteractionStream?
                val ripple = RippleFactory.create(Float.NaN, ColorValues.unspecified, true)
                // The click handler is rebuilt when g(onClick) reports true or when the slot still
                // holds the marker; otherwise the stored handler is passed on.
                val onClickChanged = composerImpl.g(onClick)
                val rememberedClick = composerImpl.L()
                val rowModifier = androidx.compose.foundation.a_2.h(
                    rowBackground, interactions, ripple, false, null, null,
                    (if (onClickChanged || rememberedClick === empty) RememberHelpers.clickHandler(onClick, 22, composerImpl) else rememberedClick) as () -> Any?,
                    28
                )
                // The row's measure policy uses o_2.a and rowAlignment, while the column above
                // used o_2.c and columnAlignment.
                val rowPolicy = B0_2.b(o_2.a, Alignments.rowAlignment, composer, 0)
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                if (!validApplier) {
                    NodeUpdates.reportInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                NodeUpdates.set(composer, rowMaterialized, setModifier)
                // entry!! throws NullPointerException when second is null, after the column and
                // row have already been opened.
                val title = entry!!.title
                val titleStyle = AppTheme.typography(composer).menuItem
                val titleColor = AppTheme.colors(composer).primaryText
                val verticalPadding = 8f
                // The title gets start padding 12 and vertical padding 8, then a
                // VerticalAlignElement.
                TextRenderer.render(
                    title,
                    b_2.x(base, horizontalPadding, verticalPadding, 0.0f, verticalPadding, 4)
                        .then(VerticalAlignElement()),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65528
                )
                if (!(1.0f > 0.0)) {
                    val message = com.bumptech.glide.load.engine.l_2.l(
                        "invalid weight ", 1.0f,
                        "; must be greater than zero"
                    ).toString()
                    throw IllegalArgumentException(message)
                }
                val weight = FloatRanges.atMost(1.0f, Float.MAX_VALUE)
                // The weight element sits between the title and the icon; its weight is the
                // literal 1.0 passed through FloatRanges.atMost.
                b_2.e(LayoutWeightElement(weight, true), composer)
                AppTheme.icons(composer)
                // The icon gets only end padding 12, followed by its own VerticalAlignElement.
                IconComponent.render(
                    2131231452, null, 0L,
                    b_2.x(base, 0.0f, 0.0f, horizontalPadding, 0.0f, 11).then(VerticalAlignElement()),
                    composer, 0, 6
                )
                // Each of the two r(true) calls matches one a0 above: the first closes the row,
                // the second the column.
                composerImpl.r(true)
                composerImpl.r(true)
            }
            Unit
        }

        9 -> {
            val buttonStyle = p1 as ButtonStyle
            val composer = p2 as n_2
            var flags = (p3 as Number).toInt()
            // The low bits are filled in from g(buttonStyle) when unset. Flags 16 becomes 18 if g
            // is false, and 18 and 0x5b = 18 leads to the B() test; it becomes 20 if g is true,
            // and 20 and 0x5b = 16 always renders.
            if ((flags and 0xe) == 0) {
                flags = flags or (if ((composer as r_2).g(buttonStyle)) 4 else 2)
            }
            if ((flags and 0x5b) == 18 && (composer as r_2).B()) {
                composer.Q()
            } else {
                // A null media gives a null mediaId, and the button is still rendered.
                val media: EpgMedia? = (first as EpgMediaHolder).media
                val mediaId = media?.mediaId
                // The shift moves flag bits 1 to 3 into bits 10 to 12. For example, 18 gives (18
                // shl 9) and 0x1c00 = 1024, and 20 gives 2048.
                MediaComponents.MediaActionButton(
                    (second as EpgButtonState).content, mediaId, null, buttonStyle, composer,
                    (flags shl 9) and 0x1c00, 4
                )
            }
            Unit
        }

        10 -> {
            // Kind 10 clears the state in second and hands the asset to
            // OfflineAssetsActivity.handleAssetClick through applyConfig's else branch.
            val config = p1 as PlaybackConfig
            val language = p2 as AudioLanguage?
            val extras = p3 as DownloadRequestExtras?
            applyConfig(config, language)
            Unit
        }

        // episode label (when the asset has a title) followed by the given text
        11 -> {
            val flowScope = p1 as f0_2
            val composer = p2 as n_2
            val flags = (p3 as Number).toInt()
            if ((flags and 0x51) == 16 && (composer as r_2).B()) {
                composer.Q()
            } else {
                val base = BaseModifier.INSTANCE
                val data = first as OfflineDataAndProgress
                // seasonEpisode is null when the asset has no offlineSeriesData or that data has
                // no readable episode.
                val series: OfflineSeriesData? = data.asset.offlineSeriesData
                val seasonEpisode: String? = series?.seriesEpisodeReadable
                val composerImpl = composer as r_2
                // X here and r(false) below bracket only the optional label, so the calls are
                // paired whether or not the label is shown.
                composerImpl.X(-1822178901)
                // The label needs both a non-null seasonEpisode and a title that StringChecks does
                // not call blank.
                if (seasonEpisode != null && !StringChecks.isBlank(data.asset.title)) {
                    val color = AppTheme.colors(composerImpl).secondaryText
                    val style = AppTheme.typography(composerImpl).metadata
                    TextComponent.render(
                        seasonEpisode, b_2.x(base, 0.0f, 8f, 0.0f, 0.0f, 13), color, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                    )
                }
                composerImpl.r(false)
                val color = AppTheme.colors(composerImpl).secondaryText
                val style = AppTheme.typography(composerImpl).metadata
                val titleModifier = b_2.x(base, 0.0f, 8f, 0.0f, 0.0f, 13)
                // The text from second is always rendered, even if it is null, with the same
                // colour, style and 8 top padding as the label.
                TextComponent.render(
                    second as String?, titleModifier, color, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            Unit
        }

        else -> {
            // Every kind not listed above, including 12, 13 and 14, goes to renderContent; its
            // else branch draws the ConfigHolder text row.
            renderContent(p1 as E_2, p2 as n_2, (p3 as Number).toInt())
            Unit
        }
    }

    /**
     * Only the else branch reads the modifier argument. The other branches build a new modifier
     * from first and second.
     */
    fun composeModifier(
        modifier: ComposeModifier,
        composer: n_2
    ): ComposeModifier {
        // Every slot read with L() below is compared by identity to this marker; a match means no
        // value has been stored yet.
        val empty = m_2.d
        return when (kind) {

            0 -> {
                val composerImpl = composer as r_2
                // W here is paired with r(false) before the value is returned.
                composerImpl.W(-353972293)
                val drawer = (first as IndicationFactory).rememberDrawer(second as InteractionStream?, composerImpl)
                // The IndicationDrawModifier is rebuilt and stored with g0 only when g(drawer)
                // reports a new drawer or the slot is empty.
                val changed = composerImpl.g(drawer)
                var remembered = composerImpl.L()
                if (changed || remembered === empty) {
                    remembered = IndicationDrawModifier(drawer)
                    composerImpl.g0(remembered)
                }
                val value = remembered as IndicationDrawModifier
                composerImpl.r(false)
                value
            }

            // press tracking through a pointer input handler
            2 -> {
                val composerImpl = composer as r_2
                composerImpl.W(-102778667)
                val rememberedCanceller = composerImpl.L()
                // The coroutine scope is the d field of the D_2 kept in this slot; ScopeHelpers
                // makes one only on the first pass.
                val coroutineScope = ((if (rememberedCanceller === empty) {
                    ScopeHelpers.rememberCanceller(t_2.j(composerImpl), composerImpl)
                } else {
                    rememberedCanceller
                }) as D_2).d
                var rememberedState = composerImpl.L()
                if (rememberedState === empty) {
                    // The press state starts as null. It is created only when the slot is empty
                    // and is never replaced afterwards.
                    rememberedState = StateHelpers.createMutable(null, s1_2.a)
                    composerImpl.g0(rememberedState)
                }
                val pressState = rememberedState as l0_2
                // rememberLatest wraps first, so the handler below can keep one callback reference
                // while still reaching the newest function.
                val latestCallback = StateHelpers.rememberLatest(first as (Any?) -> Any?, composerImpl)
                val interactions = second as MutableInteractionStream?
                val interactionsChanged = composerImpl.g(interactions)
                var rememberedEffect = composerImpl.L()
                // StateEffects kind 10 is rebuilt only when g(interactions) reports a change, and
                // t_2.a then receives it together with interactions.
                if (interactionsChanged || rememberedEffect === empty) {
                    rememberedEffect = StateEffects(10, pressState, interactions)
                    composerImpl.g0(rememberedEffect)
                }
                t_2.a(interactions, rememberedEffect as (Any?) -> Any?, composerImpl)
                val base = BaseModifier.INSTANCE
                // Kotlin's non-short-circuit or runs all three i and g calls on every pass, not
                // just until the first true.
                val inputChanged = composerImpl.i(coroutineScope) or composerImpl.g(interactions) or composerImpl.g(latestCallback)
                var rememberedHandler = composerImpl.L()
                if (inputChanged || rememberedHandler === empty) {
                    // The pointer handler is rebuilt when the scope, the interactions or the
                    // latest-callback holder changes, and it shares the same pressState.
                    rememberedHandler = PressPointerHandler(coroutineScope, pressState, interactions, latestCallback, null)
                    composerImpl.g0(rememberedHandler)
                }
                // The result starts from BaseModifier.INSTANCE, not from the modifier argument.
                val value = PointerModifiers.withPointerInput(base, interactions, rememberedHandler as (Any?, Any?) -> Any?)
                composerImpl.r(false)
                value
            }

            // animated offset handed to the modifier factory
            3 -> {
                val composerImpl = composer as r_2
                composerImpl.W(759876635)
                val targetCalculation = first as () -> Any?
                val springSpec = MagnifierDefaults.springSpec
                var rememberedTarget = composerImpl.L()
                if (rememberedTarget === empty) {
                    // The derived state is built from first only once, when the slot is empty; a
                    // different first on a later call is not read.
                    rememberedTarget = StateHelpers.createDerived(targetCalculation)
                    composerImpl.g0(rememberedTarget)
                }
                val targetState = rememberedTarget as p1_2
                var rememberedAnimator = composerImpl.L()
                if (rememberedAnimator === empty) {
                    // The animator's starting value is the target's current packed offset.
                    // MagnifierDefaults.unspecifiedOffset is passed as the threshold argument.
                    val packed = (targetState.value as PackedOffset).packedValue
                    val initial = PackedOffset(packed)
                    val threshold = PackedOffset(MagnifierDefaults.unspecifiedOffset)
                    rememberedAnimator = ValueAnimator(initial, MagnifierDefaults.offsetConverter, threshold, 8)
                    composerImpl.g0(rememberedAnimator)
                }
                val animator = rememberedAnimator as ValueAnimator
                val animatorChanged = composerImpl.i(animator)
                var rememberedEffect = composerImpl.L()
                if (animatorChanged || rememberedEffect === empty) {
                    // The animation effect takes both the target state and the animator, and it is
                    // rebuilt only when i(animator) reports a change.
                    rememberedEffect = MagnifierAnimationEffect(targetState, animator, null)
                    composerImpl.g0(rememberedEffect)
                }
                // The effect is passed with Unit as its key.
                t_2.c(Unit, rememberedEffect as (Any?, Any?) -> Any?, composerImpl)
                val animationState = animator.state
                val modifierFactory = second as (() -> Any?) -> Any?
                val stateChanged = composerImpl.g(animationState)
                var rememberedReader = composerImpl.L()
                if (stateChanged || rememberedReader === empty) {
                    // The reader wraps the animator's state and is rebuilt when g(animationState)
                    // reports a new state object.
                    rememberedReader = AnimatedValueReader(animationState, 4)
                    composerImpl.g0(rememberedReader)
                }
                // second builds the final modifier from the reader lambda, and its result must be
                // a ComposeModifier.
                val value = modifierFactory.invoke(rememberedReader as () -> Any?) as ComposeModifier
                composerImpl.r(false)
                value
            }

            else -> {
                val composerImpl = composer as r_2
                composerImpl.X(1072327489)
                // The incoming modifier is passed through with the optional shape from first and
                // style from second.
                val value = ComposableContentFactory.applyDefault(modifier, first as OutlineShape?, second as SurfaceStyle?)
                composerImpl.r(false)
                value
            }
        }
    }

    fun renderContent(
        columnScope: E_2,
        composer: n_2,
        flags: Int,
    ) {
        val rowAlignment = Alignments.rowAlignment
        val base = BaseModifier.INSTANCE

        when (kind) {

            1 -> {
                // Kind 1 masks with 0x11, while the other branches use 0x51. Flags 80 gives 80 and
                // 0x11 = 16, which reaches the B() test, but 80 and 0x51 = 80 would render.
                if ((flags and 0x11) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val composerImpl = composer as r_2
                var rememberedCollector = composerImpl.L()
                if (rememberedCollector === m_2.d) {
                    // One ItemCollector is created per slot and reused on later passes.
                    rememberedCollector = ItemCollector()
                    composerImpl.g0(rememberedCollector)
                }
                val collector = rememberedCollector as ItemCollector
                val block = first as (ItemCollector) -> Any?
                val target = second as CollectorTarget?

                collector.items.clear()
                // The items were cleared just above, so each pass starts empty and repeated runs
                // of block do not pile up entries.
                block.invoke(collector)

                // The collector emits into the CollectorTarget from second, which may be null.
                collector.emit(target, composerImpl, 0)
            }

            // one settings row per map entry
            12 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val channels = first as Map<TvChannel, String>
                // Rows follow the map's own iteration order, and an empty map emits nothing. Each
                // row shows the channel name with the map value as the third argument, and
                // clicking it calls onItemClick with that channel.
                val onItemClick = second as (TvChannel) -> Any?
                channels.forEach { (channel, value) ->
                    SettingsRow(
                        channel.name, null, value, false, null, null, false, { onItemClick(channel) }, composer, 1572864,
                        58
                    )
                }
            }

            13 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // An empty items list emits nothing; the items are iterated once per pass.
                val items = (first as CastModalState).items as Iterable<CastModalRow>
                val onItemClick = second as (CastModalRow) -> Any?
                for (item in items) {
                    // Each action captures its own item, so a click reports that row.
                    val action = { onItemClick(item) }
                    val rowContent = androidx.compose.foundation.lazy.layout.J_2(23, item, action)
                    val lambdaHolder = ComposableLambdas.holder
                    // A new ComposableBlock wrapping the row content is built and invoked for
                    // every item.
                    ComposableBlock(-2028386195, rowContent, true).invoke(composer, 0)
                }
            }

            // numbered instruction lines followed by an activation button
            14 -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val message = first as ProviderActivationInfo
                // The first two lines are formatted with the service name and the third is a plain
                // string resource.
                val lines = listOf(
                    StringResources.formatted(2132082714, arrayOf<Any?>(message.serviceName), composer),
                    StringResources.formatted(2132082716, arrayOf<Any?>(message.serviceName), composer),
                    StringResources.get(2132082715, composer)
                )
                val composerImpl = composer as r_2
                composerImpl.X(1769915154)
                // number is increased before each call, so the lines are numbered 1, 2 and 3.
                var number = 0
                for (line in lines) {
                    number++
                    h1_2.j(b_2.x(G0_2.c(base, 1.0f), 0.0f, 0.0f, 0.0f, 30f, 7), number, line, composerImpl, 6, 0)
                }
                // This r(false) closes the X group opened before the loop; the row that follows is
                // outside it.
                composerImpl.r(false)
                val rowModifier = G0_2.c(base, 1.0f)
                val arrangement = o_2.e
                val context = second as Context?
                val measurePolicy = B0_2.b(arrangement, rowAlignment, composerImpl, 6)
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = ModifierMaterializer.materialize(composerImpl, rowModifier)
                val nodeConstructor = NodeSetters.nodeConstructor
                if (composerImpl.a !is f_2) {
                    NodeUpdates.reportInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                NodeUpdates.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdates.set(composerImpl, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdates.set(composerImpl, materialized, NodeSetters.setModifier)
                val cta = StringResources.get(2132082717, composerImpl)
                val style = ButtonStyle.PRIMARY
                val buttonModifier = G0_2.c(base, 1.0f)
                // The button fills the row width with the PRIMARY style, and clicking it runs
                // ActivationActions kind 3 with the activation info and the Context.
                Button(
                    ActivationActions(3, message, context), buttonModifier, false, false, cta, null, style,
                    arrangement, composerImpl, 14155824, 44
                )
                // This single r(true) closes the row opened by a0 above.
                composerImpl.r(true)
            }

            // row with a text resolved from the holder for the context
            else -> {
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val rowModifier = G0_2.c(base, 1.0f)
                val arrangement = o_2.a
                // first holds the ConfigHolder whose text is shown, and second is the Context
                // given to its text provider.
                val item = first as ConfigHolder
                val context = second as Context?
                val measurePolicy = B0_2.b(arrangement, rowAlignment, composer, 6)
                val composerImpl = composer as r_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val nodeConstructor = NodeSetters.nodeConstructor
                if (composerImpl.a !is f_2) {
                    NodeUpdates.reportInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.j0()
                }
                NodeUpdates.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                NodeUpdates.set(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                }
                NodeUpdates.set(composer, materialized, NodeSetters.setModifier)
                // textProvider is called with the possibly null Context, and its result is cast to
                // String?, so a null text is allowed.
                val textResult = item.textProvider as (Context?) -> Any?
                val text = textResult.invoke(context) as String?
                val style = AppTheme.typography(composer).sheetText
                TextRenderer.render(
                    text, null, AppTheme.colors(composer).primaryText, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, 0, 0, 65530
                )
                // This r(true) closes the row opened by a0 above.
                composerImpl.r(true)
            }
        }
    }

    /**
     * Both branches first set the state in second to null and only then start the work. The config
     * must be a DownloadConfig, or the cast throws ClassCastException.
     */
    fun applyConfig(config: PlaybackConfig, language: AudioLanguage?) {
        when (kind) {
            7 -> {
                (second as l0_2).value = null
                val downloadConfig = config as DownloadConfig
                val starter = first as DownloadStarter
                val mediaId = config.mediaId
                // A null language passes a null language code to both download paths.
                val languageCode = language?.code
                val settings = downloadConfig.downloadSettings
                // The starter receives the media id, the language code, the primary and secondary
                // options and the settings, in that order.
                starter.start(mediaId, languageCode, downloadConfig.primaryOption, downloadConfig.secondaryOption, settings)
            }
            else -> {
                (second as l0_2).value = null
                val downloadConfig = config as DownloadConfig
                // The activity from first may be null and is passed as is to the static
                // handleAssetClick with the same values as the kind-7 path.
                val activity = first as OfflineAssetsActivity?
                val mediaId = config.mediaId
                val languageCode = language?.code
                val settings = downloadConfig.downloadSettings
                OfflineAssetsActivity.handleAssetClick(
                    activity,
                    mediaId,
                    languageCode,
                    downloadConfig.primaryOption,
                    downloadConfig.secondaryOption,
                    settings,
                )
            }
        }
    }
}
