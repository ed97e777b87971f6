/*
 * Bundles many small three-argument callbacks into one class that picks its behaviour from
 * caseInfo and reads its single captured value as the type that case expects. invoke dispatches
 * first: cases 0, 1 and 4 go to measure; cases 3, 5, 6 and 7, and every number with no case of its
 * own, go to composeModifier; cases 14 and 20 go to groupContent; the rest run inline.
 * composeModifier and measure work together through case 5. Case 5 builds a SwitchLambda2 with
 * caseInfo 4 around a C0_2 cache, and the measure fallback later reads that cache's f field. Each
 * composeModifier case opens a group with W or X and closes it with r(false) before returning.
 */
package app.ui.components

import D0.A0_2
import J.C0_2
import N.t0_2
import O.n3_2
import O.s2_2
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.E0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.N0_2
import androidx.compose.runtime.R0_2
import androidx.compose.runtime.p1_2
import androidx.compose.runtime.s1_2
import callbacks.ClickLambda
import com.google.android.gms.internal.measurement.m1_2
import design.Components
import dropdown.DropdownSelection
import grid.LazyGridConfig
import java.util.Locale
import kotlin.jvm.internal.Lambda
import launcher.PlayerLauncher
import navigation.NavigationStyle
import playerdata.PlayerData
import posters.BannerItem
import posters.PosterItem
import schedule.TimeSlot
import app.playback.LanguageConfig
import app.playback.LanguageConfigImpl
import se.fennerel.languageselector.mobile.ui.LanguageSelectorActivity
import se.tv4.shared.businessrules.model.AudioLanguage
import settings.SettingsComposables
import settings.SettingsViewModel
import settingsui.SettingsRows
import shapes.AppShapes
import sheet.SheetContent
import snackbar.SnackbarHostModel
import snackbarui.Snackbars
import theme.AppTheme
import app.ui2.s0_2
import app.dispatch.O1_2
import widgets.Widgets

/**
 * caseInfo selects the branch in every method, and capture is cast to a different type per case,
 * so a caseInfo paired with a capture of the wrong type fails with ClassCastException on first
 * use; the 3 passed to Lambda is the arity of invoke.
 */
class SwitchLambda2(@JvmField val caseInfo: Int, @JvmField val capture: Any?) : Lambda<Any?>(3), ia.f_2 {

    /**
     * Cases 3, 5, 6 and 7 keep values between calls: each reads a value with L, rebuilds it only
     * when a g or i check returns true or the value read is the empty marker, and hands any
     * rebuilt value to g0; every other caseInfo falls to the else branch.
     */
    fun composeModifier(modifier: e0.r_2, composer: androidx.compose.runtime.n_2): e0.r_2 {
        // Compared by identity against each value read with L; a match means nothing was stored
        // yet, so the value is built for the first time.
        val empty: I7.e_2 = androidx.compose.runtime.m_2.d
        val policy = s1_2.a
        when (caseInfo) {
            3 -> {
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.W(-1415685722)
                val paddingValues = capture as N0_2
                // Case 3 rebuilds the j0_2 wrapper only when g returns true for paddingValues or
                // nothing was stored yet; otherwise the instance read with L is returned again.
                val changed = composerImpl.g(paddingValues)
                var cached = composerImpl.L()
                if (changed || cached === empty) {
                    cached = androidx.compose.foundation.layout.j0_2(paddingValues)
                    composerImpl.g0(cached)
                }
                val paddingModifier = cached as androidx.compose.foundation.layout.j0_2
                composerImpl.r(false)
                return paddingModifier
            }
            5 -> {
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.W(1582736677)
                val density = composerImpl.l(A0_2.f) as X0.b_2
                val fontResolver = composerImpl.l(A0_2.i) as P0.r_2
                val layoutDirection = composerImpl.l(A0_2.l) as X0.k_2
                val style = capture as K0.J_2
                // Kotlin's Boolean or does not short-circuit, so both g calls run on every pass
                // even when the first already returned true, and the calls keep the same order
                // each time.
                val styleChanged = composerImpl.g(style) or composerImpl.g(layoutDirection)
                var resolvedValue = composerImpl.L()
                if (styleChanged || resolvedValue === empty) {
                    // First stage: style and layoutDirection go through Q, and every later stage
                    // depends on this resolvedStyle rather than on capture directly.
                    resolvedValue = com.bumptech.glide.d_2.Q(style, layoutDirection)
                    composerImpl.g0(resolvedValue)
                }
                val resolvedStyle = resolvedValue as K0.J_2
                val fontChanged = composerImpl.g(fontResolver) or composerImpl.g(resolvedStyle)
                var fontStateValue = composerImpl.L()
                if (fontChanged || fontStateValue === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // Missing span attributes fall back to fixed values before b is called: weight
                    // to P0.D_2.i, style to 0 and synthesis to 1, so a span with only a family set
                    // passes (family, P0.D_2.i, 0, 1).
                    val fontWeight = weight ?: P0.D_2.i
                    val styleValue = spanStyle.d
                    val fontStyle = if (styleValue != null) styleValue.a else 0
                    val synthesisValue = spanStyle.e
                    val fontSynthesis = if (synthesisValue != null) synthesisValue.a else 1
                    fontStateValue = (fontResolver as P0.t_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composerImpl.g0(fontStateValue)
                }
                val fontState = fontStateValue as p1_2
                var cacheValue = composerImpl.L()
                // The C0_2 cache is created only while L still returns the marker; later passes
                // reuse the same object and change its fields below instead of storing a new one.
                if (cacheValue === empty) {
                    val initialTypeface = fontState.value
                    val newCache = C0_2()
                    cacheValue = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontResolver
                    newCache.d = style
                    newCache.e = initialTypeface
                    newCache.f = J.p0_2.b(style, density, fontResolver)
                    composerImpl.g0(cacheValue)
                }
                val cache = cacheValue as C0_2
                val typeface = fontState.value
                // Each pass compares the five inputs with the copies held in the cache,
                // layoutDirection by identity and the rest by equals, and on any difference
                // rewrites all five and recomputes f from resolvedStyle, density and fontResolver.
                if (layoutDirection !== cache.a || density != cache.b || fontResolver != cache.c
                        || resolvedStyle != cache.d || typeface != cache.e) {
                    cache.a = layoutDirection
                    cache.b = density
                    cache.c = fontResolver
                    cache.d = resolvedStyle
                    cache.e = typeface
                    cache.f = J.p0_2.b(resolvedStyle, density, fontResolver)
                }
                val companion = e0.o_2.b
                val cacheChanged = composerImpl.i(cache)
                var measureLambda = composerImpl.L()
                // The measure callback is a SwitchLambda2 with caseInfo 4 holding the cache;
                // invoke sends case 4 to the else branch of measure, which reads cache.f on every
                // measurement, so the field updates above take effect without rebuilding this
                // callback while the cache object stays the same.
                if (cacheChanged || measureLambda === empty) {
                    measureLambda = SwitchLambda2(4, cache)
                    composerImpl.g0(measureLambda)
                }
                val layoutModifier = androidx.compose.ui.layout.a_2.g(companion, measureLambda as ia.f_2)
                composerImpl.r(false)
                return layoutModifier
            }
            6 -> {
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.W(-1914520728)
                val density = composerImpl.l(A0_2.f) as X0.b_2
                var sizeValue = composerImpl.L()
                if (sizeValue === empty) {
                    // Cases 6 and 7 share one shape: a state built once from X0.j_2(0L) and policy
                    // is shared by the w.l_2 and N.i0_2 values below; the first is rebuilt only
                    // when manager changes, the second only when density changes, and both are
                    // passed to y.e0_2.
                    sizeValue = zh.g_2.I(X0.j_2(0L), policy)
                    composerImpl.g0(sizeValue)
                }
                val sizeState = sizeValue as androidx.compose.runtime.l0_2
                val manager = capture as N.e0_2
                val managerChanged = composerImpl.i(manager)
                var positionValue = composerImpl.L()
                if (managerChanged || positionValue === empty) {
                    positionValue = w.l_2(7, manager, sizeState)
                    composerImpl.g0(positionValue)
                }
                val position = positionValue as ia.a_2
                val densityChanged = composerImpl.g(density)
                var sizeChangedValue = composerImpl.L()
                if (densityChanged || sizeChangedValue === empty) {
                    sizeChangedValue = N.i0_2(density, sizeState, 1)
                    composerImpl.g0(sizeChangedValue)
                }
                val onSizeChanged = sizeChangedValue as ia.c_2
                val animationSpec: u.r_2 = N.W_2.a
                val result = e0.a_2.b(modifier, y.e0_2(3, position, onSizeChanged))
                composerImpl.r(false)
                return result
            }
            7 -> {
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.W(1980580247)
                val density = composerImpl.l(A0_2.f) as X0.b_2
                var sizeValue = composerImpl.L()
                if (sizeValue === empty) {
                    sizeValue = zh.g_2.I(X0.j_2(0L), policy)
                    composerImpl.g0(sizeValue)
                }
                val sizeState = sizeValue as androidx.compose.runtime.l0_2
                val manager = capture as t0_2
                val managerChanged = composerImpl.i(manager)
                var positionValue = composerImpl.L()
                if (managerChanged || positionValue === empty) {
                    // Case 7 differs from case 6 only in the capture type, t0_2 instead of N.e0_2,
                    // and in the integers passed to w.l_2 and N.i0_2, 8 and 3 instead of 7 and 1.
                    positionValue = w.l_2(8, manager, sizeState)
                    composerImpl.g0(positionValue)
                }
                val position = positionValue as ia.a_2
                val densityChanged = composerImpl.g(density)
                var sizeChangedValue = composerImpl.L()
                if (densityChanged || sizeChangedValue === empty) {
                    sizeChangedValue = N.i0_2(density, sizeState, 3)
                    composerImpl.g0(sizeChangedValue)
                }
                val onSizeChanged = sizeChangedValue as ia.c_2
                val animationSpec: u.r_2 = N.W_2.a
                val result = e0.a_2.b(modifier, y.e0_2(3, position, onSizeChanged))
                composerImpl.r(false)
                return result
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.X(1345696046)
                // Fallback for every caseInfo other than 3, 5, 6 and 7, including each number that
                // the else of invoke sends here; capture must be a G.b_2.
                val result = androidx.compose.foundation.relocation.a_2.a(modifier, capture as G.b_2)
                composerImpl.r(false)
                return result
            }
        }
    }

    /**
     * Cases 14 and 20 share a skip check: when (changed and 0x51) equals 16 and B() returns true,
     * Q() is called and nothing is emitted. For example changed 16 gives 16 and may skip, while
     * changed 17 gives 17 and always draws.
     */
    fun groupContent(scope: androidx.compose.foundation.layout.E_2, composer: androidx.compose.runtime.n_2, changed: Int) {
        when (caseInfo) {
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                (capture as SheetContent).Content(composer, 8)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                // Case 20, and any other value, emits a settings row whose title comes from O1_2.K
                // and whose click handler is a ClickLambda with case 22 wrapping the captured
                // SettingsViewModel.
                SettingsRows.SettingsRow(O1_2.K(2132083075, composer), null, null, false, SettingsComposables.trailingIcon,
                        null, false, ClickLambda(22, capture as SettingsViewModel), composer, 24576, 110)
                return
            }
        }
    }

    /**
     * Measures the single child under the given constraints and reports a layout of placeable.d by
     * placeable.e with the map X9.x_2.d, leaving placement to the lambda passed last.
     */
    fun measure(scope: A0.Q_2, measurable: A0.N_2, constraints: Long): A0.P_2 {
        val emptyMap = X9.x_2.d
        when (caseInfo) {
            0 -> {
                val placeable = measurable.z(constraints)
                // Case 0 places the child through PlacementLambda case 1 with the captured
                // LayoutTarget.
                return scope.L(placeable.d, placeable.e, emptyMap, PlacementLambda(1, placeable, capture as LayoutTarget))
            }
            1 -> {
                val placeable = measurable.z(constraints)
                Z8.e_2.u(capture)
                // Case 1 throws NullPointerException whenever scope.X() returns true, so it
                // returns a layout only when X() is false.
                if (scope.X()) {
                    throw NullPointerException()
                }
                return scope.L(placeable.d, placeable.e, emptyMap, PlaceableLambda(placeable, 0))
            }
            else -> {
                // Clamp the cached minimum size into the incoming constraints
                val minSize = (capture as C0_2).f
                // The upper 32 bits of f give the width and the lower 32 bits the height. Each
                // goes to J with bounds read from the incoming constraints, and the two results go
                // to X0.a_2.a. For example, f = (120 shl 32) or 40 yields 120 and 40 before J.
                val placeable = measurable.z(X0.a_2.a(constraints,
                        b6.f_2.J((minSize shr 32).toInt(), X0.a_2.j(constraints), X0.a_2.h(constraints)), 0,
                        b6.f_2.J((minSize and 0xffffffffL).toInt(), X0.a_2.i(constraints), X0.a_2.g(constraints)), 0, 10))
                return scope.L(placeable.d, placeable.e, emptyMap, PlaceableLambda(placeable, 10))
            }
        }
    }

    /**
     * Casts the three arguments to the types that caseInfo expects, then either delegates or does
     * the work inline; it returns W9.w_2.a for the cases that produce nothing else.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val unit = W9.w_2.a
        val companion = e0.o_2.b
        when (caseInfo) {
            0 -> return measure(o1 as A0.Q_2, o2 as A0.N_2, (o3 as X0.a_2).a)
            1 -> return measure(o1 as A0.Q_2, o2 as A0.N_2, (o3 as X0.a_2).a)
            2 -> {
                val scope = o1 as s0_2
                val composer = o2 as androidx.compose.runtime.n_2
                (o3 as Number).toInt()
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.W(438406499)
                // Case 2 ignores its scope and flags and returns the captured G_2, closing the
                // group opened by W before it returns.
                val spec = capture as app.ui2.G_2
                composerImpl.r(false)
                return spec
            }
            3 -> {
                val modifier = o1 as e0.r_2
                val composer = o2 as androidx.compose.runtime.n_2
                (o3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            4 -> return measure(o1 as A0.Q_2, o2 as A0.N_2, (o3 as X0.a_2).a)
            5 -> {
                val modifier = o1 as e0.r_2
                val composer = o2 as androidx.compose.runtime.n_2
                (o3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            6 -> {
                val modifier = o1 as e0.r_2
                val composer = o2 as androidx.compose.runtime.n_2
                (o3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            7 -> {
                val modifier = o1 as e0.r_2
                val composer = o2 as androidx.compose.runtime.n_2
                (o3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            8 -> {
                val targetComposer = (o1 as R0_2).a
                val composer = o2 as androidx.compose.runtime.n_2
                (o3 as Number).toInt()
                // Case 8 works on two composers: P is read from the one passed second, while the
                // group, the modifier update and the key check run on the one taken from the R0_2
                // in the first argument.
                val keyHash = (composer as androidx.compose.runtime.r_2).P
                val modifier = e0.a_2.d(composer, capture as e0.r_2)
                val target = targetComposer as androidx.compose.runtime.r_2
                target.X(509942095)
                C0.l_2.a0
                Z5.a_2.g0(target, modifier, C0.k_2.d)
                val setKeyHash = C0.k_2.j
                // m8.c_2.t runs only when target.O is true or the value read with L differs from
                // keyHash, so an unchanged key skips that call.
                if (target.O || target.L() != keyHash) {
                    m8.c_2.t(keyHash, target, keyHash, setKeyHash)
                }
                target.r(false)
                return unit
            }
            11 -> {
                val config = o1 as LanguageConfig
                val language = o2 as AudioLanguage?
                val request = o3 as PlayerData.Request?
                val selectedConfig = config as LanguageConfigImpl
                // Case 11 launches the player only when a request is present. The launch uses the
                // captured activity, the selected config's code, and the from_page_name extra, or
                // an empty string when there are no extras or no such key.
                if (request != null) {
                    val activity = capture as LanguageSelectorActivity
                    val launcher = activity.playerLauncher.value as PlayerLauncher
                    val pageName = activity.intent.extras?.getString("from_page_name")
                    Widgets.launchPlayer(launcher, activity, request, pageName ?: "", selectedConfig.code, language, 16)
                }
                // A null request shows a long toast instead, because duration 1 is
                // Toast.LENGTH_LONG; on both paths the activity finishes afterwards.
                if (request == null) {
                    Toast.makeText(capture as LanguageSelectorActivity, R.string.get_start_language_selector_error_toast_message, 1).show()
                }
                (capture as LanguageSelectorActivity).finish()
                return unit
            }
            12 -> {
                val profileId = o1 as String
                val profileName = o2 as String
                val profileAvatarImageUrl = o3 as String
                val navController = capture as j2.F_2
                // Only profileName goes through Uri.encode; with id 7, avatar url a and name My
                // Kid the route is /profiles/child-lock/7?profileAvatarUrl=a?profileName=My%20Kid.
                val route = "/profiles/child-lock/" + profileId + "?profileAvatarUrl=" + profileAvatarImageUrl +
                        "?profileName=" + Uri.encode(profileName)
                j2.s_2.j(navController, route, m1_2.N(NavigationStyle.childLock), 4)
                return unit
            }
            13 -> {
                val density = o1 as X0.b_2
                val availableSize = (o2 as Number).toInt()
                val spacing = (o3 as Number).toInt()
                // Case 13 passes density, available size and spacing unchanged to the grid
                // config's columns and returns whatever it computes.
                return (capture as LazyGridConfig).columns.a(density, availableSize, spacing)
            }
            14 -> {
                groupContent(o1 as androidx.compose.foundation.layout.E_2, o2 as androidx.compose.runtime.n_2,
                        (o3 as Number).toInt())
                return unit
            }
            15 -> {
                val snackbarData = o1 as s2_2
                val composer = o2 as androidx.compose.runtime.n_2
                var changed = (o3 as Number).toInt()
                // Case 15 fills the lowest flag bits when they are still zero: 4 if g returns true
                // for snackbarData, else 2. For example, changed 16 becomes 18 when g is false,
                // and 18 and 0x5b is 18, so the skip check runs. If g is true, changed becomes 20
                // and the snackbar is drawn.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (!(composer as androidx.compose.runtime.r_2).g(snackbarData)) 2 else 4
                }
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return unit
                    }
                }
                // Only the low flag bits, changed and 0xe, are forwarded, and the content lambda
                // is whatever the host model's snackbarContent holds on this pass.
                Snackbars.AppSnackbar(snackbarData, null, (capture as SnackbarHostModel).snackbarContent.value as ia.f_2,
                        composer, changed and 0xe, 2)
                return unit
            }
            16 -> {
                val scope = o1 as E0_2
                val composer = o2 as androidx.compose.runtime.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return unit
                    }
                }
                // A null selection or a null label still yields text, since calling toString on
                // null gives the string null.
                val selection = (capture as p1_2).value as DropdownSelection?
                val label = (selection?.label).toString()
                val textStyle = AppTheme.typography(composer).buttonLabel
                n3_2.b(label, null, AppTheme.colors(composer).buttonText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, textStyle, composer, 0, 0, 65530)
                androidx.compose.foundation.layout.b_2.e(G0_2.n(companion, 8f), composer)
                AppTheme.icons(composer)
                Widgets.DrawableIcon(2131231452, null, 0L, null, composer, 0, 14)
                return unit
            }
            17 -> {
                val scope = o1 as D.c_2
                val composer = o2 as androidx.compose.runtime.n_2
                val changed = (o3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return unit
                    }
                }
                val slot = capture as TimeSlot
                val locale = Locale.getDefault()
                // Formats the slot as a two-digit hour range using the default locale; hours 9 and
                // 17 give 09:00–17:00.
                Components.SectionHeader(String.format(locale, "%02d:00\u2013%02d:00", slot.start.hour, slot.end.hour),
                        null, composer, 0, 2)
                return unit
            }
            18 -> {
                val scope = o1 as androidx.compose.foundation.layout.x_2
                val composer = o2 as androidx.compose.runtime.n_2
                val changed = (o3 as Number).toInt()
                // Same flag handling as case 15 but checked against scope, adding 4 when g returns
                // true and 2 otherwise before the 0x5b test.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.r_2).g(scope)) 4 else 2)
                        else changed) and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return unit
                    }
                }
                val poster = capture as PosterItem
                val imageUrl = poster.imageUrl
                val url = imageUrl ?: ""
                // Width and height are read through L5.e_2.D from resource ids and wrapped with
                // X0.e_2 before reaching NetworkImage.
                val width = L5.e_2.D(2131165298, composer)
                val widthDp = X0.e_2(width)
                val height = L5.e_2.D(2131165297, composer)
                Components.NetworkImage(url, widthDp, X0.e_2(height), null, null, null, null, scope.a(companion, e0.b_2.h),
                        null, composer, 0, 376)
                // progress is divided by 100, so 45 becomes 0.45 and 100 becomes 1.0.
                Components.ProgressBar(poster.progress / 100.0f,
                        I0.n_2.a(G0_2.c(scope.a(androidx.compose.foundation.layout.b_2.x(companion, 0.0f, 4f, 0.0f, 0.0f, 13),
                        e0.b_2.j), 1.0f), AppShapes.progress), 0L, composer, 0, 4)
                // The overlay icon is drawn only when showIcon is set, after AppTheme.icons is
                // called.
                if (poster.showIcon) {
                    AppTheme.icons(composer)
                    Widgets.DrawableIcon(2131231505, null, AppTheme.colors(composer).iconTint,
                            scope.a(G0_2.j(androidx.compose.foundation.layout.b_2.t(companion, 8f), 24f), e0.b_2.d), composer, 0, 2)
                }
                return unit
            }
            19 -> {
                val scope = o1 as androidx.compose.foundation.layout.B_2
                val composer = o2 as androidx.compose.runtime.n_2
                val changed = (o3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as androidx.compose.runtime.r_2).g(scope)) 2 else 4)
                        else changed) and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return unit
                    }
                }
                val imageUrl = (capture as BannerItem).imageUrl
                val contentScale: A0.m_2 = A0.n_2.b
                val constraints = scope.b
                // Both sizes start from the constraint value read by X0.a_2.h; the width goes
                // through Components.toDp, while the height is converted with the density's Q
                // inside its own group.
                val width = Components.toDp(X0.a_2.h(constraints), composer)
                // 16:9 height for the available width
                val heightPx = X0.a_2.h(constraints) / 1.7777778f
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.X(-303338779)
                // For example, 1920 pixels of available width gives 1920 / 1.7777778 ≈ 1080 pixels
                // of height before Q is applied.
                val height = (composerImpl.l(A0_2.f) as X0.b_2).Q(heightPx)
                composerImpl.r(false)
                Components.NetworkImage(imageUrl, X0.e_2(width), X0.e_2(height), null, null, null, contentScale, null, null,
                        composer, 1572864, 440)
                return unit
            }
            20 -> {
                groupContent(o1 as androidx.compose.foundation.layout.E_2, o2 as androidx.compose.runtime.n_2,
                        (o3 as Number).toInt())
                return unit
            }
            else -> {
                // Every caseInfo without a branch here, such as 9 or 10, reaches composeModifier
                // and from there its else branch.
                val modifier = o1 as e0.r_2
                val composer = o2 as androidx.compose.runtime.n_2
                (o3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
        }
    }
}
