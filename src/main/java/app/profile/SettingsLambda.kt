/*
 * Holds five composable bodies in one three-argument function object, selected by kind. Kind 0
 * draws a styled label next to an icon box. Kinds 1 and 2 go through itemContent to draw a Section
 * row or a CatalogEntry card in a column. Kind 3 draws a remote image with a tinted overlay and an
 * optional logo box, and every other kind draws one row per Option. first and second carry each
 * kind's data and callback; flags holds int bits, or in the last case the selected option id.
 * Every layout node is emitted with the same fixed sequence of impl calls.
 */
package app.profile

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.G0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import catalog.CatalogEntry
import composing.ComposeNodes
import core.Done
import defaults.DefaultPalette
import dimens.LogoDimens
import fn.Fn1
import fn.Fn3
import handlers.OptionClickLambda
import hashing.KeyHashes
import icons.Icons
import lambdas.CallbackLambda
import lists.ItemScope
import locals.PreviewLocals
import measure.ScaleModes
import model.Logo
import model.Section
import node.NodeOps
import options.Option
import palette.Palette
import resources.Strings
import screens.Screens
import shapes.Shapes
import text.LabelStyle
import theme.AppTheme
import themelocals.PaletteLocals
import tinting.BlendFilters
import tinting.TintFilter
import ui.Alignments
import ui.BaseModifier
import ui.Materializer
import units.Dimension
import widgets.Widgets

/**
 * first and second are untyped and each kind casts them: String and LabelStyle for 0, Section or
 * CatalogEntry with an Fn1 for 1 and 2, String and a nullable Logo for 3, and a List<Option> with
 * an Fn1 otherwise.
 */
class SettingsLambda(
    @JvmField val first: Any?,
    @JvmField val flags: Int,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.l_2(3), Fn3 {

    /**
     * Fills the same fields with flags and second swapped in the argument list; the two
     * constructors differ by parameter types, (Any?, Int, Any?, Int) against (Any?, Any?, Int,
     * Int).
     */
    constructor(
        first: Any?,
        second: Any?,
        flags: Int,
        kind: Int,
    ) : this(first, flags, second, kind)

    /**
     * Called only from invoke for kinds 1 and 2; kind 1 takes the Section branch and kind 2 falls
     * to else. Both emit a column node, draw the item, add a spacer (24 after a Section, 16 after
     * a card) and end with impl.r(true).
     */
    fun itemContent(
        scope: ItemScope,
        composer: n_2,
        itemFlags: Int,
    ) {
        when (kind) {
            1 -> {
                // Skip when nothing changed and the composer allows it
                if ((itemFlags and 0x51) == 16) {
                    // Reached only when itemFlags has bit 4 set and bits 0 and 6 clear, e.g. 0x10;
                    // 0x11 or 0x50 go on to compose, as does any case where impl.B() is false.
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.Q()
                        return
                    }
                }
                val item = first as Section
                val onSelect = second as Fn1
                // The column rule is built from o_2.c and Alignments.COLUMN before the node is
                // emitted, because it feeds the SET_MEASURE_RULE update below.
                val columnRule = androidx.compose.foundation.layout.C_2.a(
                    androidx.compose.foundation.layout.o_2.c,
                    Alignments.COLUMN,
                    composer,
                    0,
                )
                val impl = composer as r_2
                // Emit the column layout node
                val keyHash = impl.P
                val locals = impl.n()
                val materialized = Materializer.materialize(composer, BaseModifier.EMPTY)
                val factory = NodeOps.CONSTRUCTOR
                // If impl.a is not an f_2, ComposeNodes.invalidApplier runs and a
                // NullPointerException is thrown, so nothing below runs with another applier type.
                if (impl.a !is androidx.compose.runtime.f_2) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                impl.a0()
                // factory reaches impl.m only when impl.O is true; otherwise impl.j0 is called,
                // and the updates below run in both cases.
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.j0()
                }
                // Updates run in a fixed order: measure rule, locals, key hash, then the
                // materialized modifier; the key hash is applied only when impl.O is true or
                // impl.L() differs from keyHash.
                ComposeNodes.update(composer, columnRule, NodeOps.SET_MEASURE_RULE)
                ComposeNodes.update(composer, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (impl.O || impl.L() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.update(composer, materialized, NodeOps.SET_MODIFIER)

                // A new CallbackLambda wrapping onSelect is built and stored with impl.g0 only
                // when impl.g(onSelect) is true or impl.L() returned the object m_2.d; otherwise
                // the value from impl.L() is passed on, so itemSection keeps getting the same
                // instance.
                val changed = impl.g(onSelect)
                var remembered = impl.L()
                if (changed || remembered === androidx.compose.runtime.m_2.d) {
                    remembered = CallbackLambda(13, onSelect)
                    impl.g0(remembered)
                }
                Screens.itemSection(item, remembered as Fn1, composer, 8)

                // impl.r(true) comes after the spacer, matching the impl.a0 call that began this
                // column.
                androidx.compose.foundation.layout.b_2.e(G0_2.d(BaseModifier.EMPTY, 24), composer)
                impl.r(true)
            }

            else -> {
                // Skip when nothing changed and the composer allows it
                if ((itemFlags and 0x51) == 16) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.Q()
                        return
                    }
                }
                val entry = first as CatalogEntry
                val onSelect = second as Fn1
                val columnRule = androidx.compose.foundation.layout.C_2.a(
                    androidx.compose.foundation.layout.o_2.c,
                    Alignments.COLUMN,
                    composer,
                    0,
                )
                val impl = composer as r_2
                // Emit the column layout node
                val keyHash = impl.P
                val locals = impl.n()
                val materialized = Materializer.materialize(composer, BaseModifier.EMPTY)
                val factory = NodeOps.CONSTRUCTOR
                if (impl.a !is androidx.compose.runtime.f_2) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                impl.a0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.j0()
                }
                ComposeNodes.update(composer, columnRule, NodeOps.SET_MEASURE_RULE)
                ComposeNodes.update(composer, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (impl.O || impl.L() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.update(composer, materialized, NodeOps.SET_MODIFIER)

                // The int for entryCard comes from bits 16 to 21 of flags: masking shifted with
                // 0x0E and 0x70 is the same as masking with 0x7E, which drops bit 0. For flags
                // 0x1A0000, shifted is 0x34 and the result is 0x04 or 0x30, which is 0x34.
                val shifted = flags shr 15
                Widgets.entryCard(
                    entry,
                    onSelect,
                    null,
                    composer,
                    (shifted and 0x0E) or (shifted and 0x70),
                    4,
                )

                androidx.compose.foundation.layout.b_2.e(G0_2.d(BaseModifier.EMPTY, 16), composer)
                impl.r(true)
            }
        }
    }

    /**
     * Dispatches on kind; kinds 1 and 2 share itemContent and the rest draw inline. p3 must be a
     * Number, and every branch returns Done.INSTANCE.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.layout.x_2
                val composer = p2 as n_2
                val changedFlags = (p3 as Number).toInt()
                // When changedFlags has bits 1 to 3 clear, 4 is added if impl.g(scope) returns
                // true and 2 if it returns false; otherwise changedFlags is kept as it is.
                val dirty = if ((changedFlags and 0x0E) == 0) {
                    changedFlags or (if ((composer as r_2).g(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                // Matches only when bits 1 and 4 are set and bits 0, 3 and 6 are clear:
                // changedFlags 0x10 with impl.g(scope) false gives dirty 0x12, which matches; with
                // it true, dirty 0x14 masks to 0x10 and the body composes.
                if ((dirty and 0x5B) == 18) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.Q()
                        return Done.INSTANCE
                    }
                }

                // The label is first cast to String and styled by second as a LabelStyle; bits 1
                // to 3 of flags are forwarded with 0x180 added.
                Widgets.styledText(
                    first as String,
                    0.0f,
                    second as LabelStyle,
                    false,
                    false,
                    composer,
                    (flags and 0x0E) or 0x180,
                    26,
                )
                // The icon box modifier is built inside out: a_2.d with the theme's iconBackground
                // and Shapes.ROUND, then b_2.t with 5, then G0_2.j with 20, then scope.a with
                // Alignments.BADGE.
                val iconModifier = scope.a(
                    G0_2.j(
                        androidx.compose.foundation.layout.b_2.t(
                            androidx.compose.foundation.a_2.d(
                                BaseModifier.EMPTY,
                                AppTheme.colors(composer).iconBackground,
                                Shapes.ROUND,
                            ),
                            5,
                        ),
                        20,
                    ),
                    Alignments.BADGE,
                )
                val boxRule = androidx.compose.foundation.layout.t_2.e(Alignments.BOX, false)
                val impl = composer as r_2
                // Emit the icon box layout node
                val keyHash = impl.P
                val locals = impl.n()
                val materialized = Materializer.materialize(composer, iconModifier)
                val factory = NodeOps.CONSTRUCTOR
                if (impl.a !is androidx.compose.runtime.f_2) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                impl.a0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.j0()
                }
                ComposeNodes.update(composer, boxRule, NodeOps.SET_MEASURE_RULE)
                ComposeNodes.update(composer, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (impl.O || impl.L() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.update(composer, materialized, NodeOps.SET_MODIFIER)

                // Theme metrics are read here without using the result
                AppTheme.metrics(composer)
                Icons.icon(
                    2131231474,
                    null,
                    AppTheme.colors(composer).iconTint,
                    null,
                    composer,
                    0,
                    10,
                )
                // Ends the icon box begun by impl.a0 above; the icon is its only child.
                impl.r(true)

                Done.INSTANCE
            }

            1 -> {
                itemContent(
                    p1 as ItemScope,
                    p2 as n_2,
                    (p3 as Number).toInt(),
                )

                Done.INSTANCE
            }

            2 -> {
                itemContent(
                    p1 as ItemScope,
                    p2 as n_2,
                    (p3 as Number).toInt(),
                )

                Done.INSTANCE
            }

            3 -> {
                val scope = p1 as androidx.compose.foundation.layout.B_2
                val composer = p2 as n_2
                val changedFlags = (p3 as Number).toInt()
                val dirty = if ((changedFlags and 0x0E) == 0) {
                    changedFlags or (if ((composer as r_2).g(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                if ((dirty and 0x5B) == 18) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.Q()
                        return Done.INSTANCE
                    }
                }

                // The same IMAGE scale is reused for the logo further down.
                val imageScale = ScaleModes.IMAGE
                // Height follows from the scope.b() width at a 1.78 ratio: a width of 178 gives
                // 100, and 356 gives 200.
                val aspectRatio = 1.78f
                val width = scope.b()
                val height = scope.b() / aspectRatio

                Screens.remoteImage(
                    first as String,
                    Dimension(width),
                    Dimension(height),
                    aspectRatio,
                    null,
                    null,
                    imageScale,
                    null,
                    null,
                    composer,
                    (flags and 0x0E) or 0x180C00,
                    432,
                )

                val overlayPainter = com.bumptech.glide.e_2.r0(2131231783, composer, 0)
                val impl = composer as r_2
                // This impl.X call is matched by the impl.r(false) right after the palette is
                // chosen, so the pair encloses only that read.
                impl.X(-170418828)
                // Previews fall back to the default palette
                val palette = if (impl.l(PreviewLocals.PREVIEW_MODE) as Boolean) {
                    DefaultPalette.VALUE
                } else {
                    impl.l(PaletteLocals.CURRENT) as Palette
                }
                impl.r(false)
                // The palette tint feeds both parts of TintFilter: on API 29 and above the
                // platform filter comes from BlendFilters with the value 5, and below that a
                // PorterDuffColorFilter is built from the tint converted by a_2.y and from
                // a_2.C(5).
                val tint = palette.tint
                val tintFilter = TintFilter(
                    tint,
                    5,
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilters.INSTANCE.create(tint, 5)
                    } else {
                        PorterDuffColorFilter(
                            androidx.compose.ui.graphics.a_2.y(tint),
                            androidx.compose.ui.graphics.a_2.C(5),
                        )
                    },
                )
                val overlayScale = ScaleModes.ICON
                val boxScope = androidx.compose.foundation.layout.y_2.a
                // overlayPainter and tintFilter go to a_2.b with the ICON scale; its modifier uses
                // the same scope.b() width as the image and Alignments.OVERLAY, and it is emitted
                // before the logo box.
                androidx.compose.foundation.a_2.b(
                    overlayPainter,
                    null,
                    G0_2.n(boxScope.a(BaseModifier.EMPTY, Alignments.OVERLAY), scope.b()),
                    null,
                    overlayScale,
                    0.0f,
                    tintFilter,
                    composer,
                    24632,
                    40,
                )
                val logoBoxModifier = androidx.compose.foundation.layout.b_2.t(
                    boxScope.a(G0_2.n(BaseModifier.EMPTY, scope.b()), Alignments.OVERLAY),
                    16,
                )
                // second may be null; the logo box node is emitted either way, and only its
                // contents depend on the logo.
                val logo = second as Logo?
                val boxRule = androidx.compose.foundation.layout.t_2.e(Alignments.BOX, false)
                // Emit the logo box layout node
                val keyHash = impl.P
                val locals = impl.n()
                val materialized = Materializer.materialize(composer, logoBoxModifier)
                val factory = NodeOps.CONSTRUCTOR
                if (impl.a !is androidx.compose.runtime.f_2) {
                    ComposeNodes.invalidApplier()
                    throw NullPointerException()
                }
                impl.a0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.j0()
                }
                ComposeNodes.update(composer, boxRule, NodeOps.SET_MEASURE_RULE)
                ComposeNodes.update(composer, locals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                if (impl.O || impl.L() != keyHash) {
                    KeyHashes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodes.update(composer, materialized, NodeOps.SET_MODIFIER)

                // This impl.X pairs with the first impl.r(false) after the null check;
                // impl.r(true) then matches the impl.a0 of the logo box, so r(false) must come
                // first.
                impl.X(-736208855)
                if (logo != null) {
                    val logoWidth = LogoDimens.LOGO_WIDTH
                    val logoModifier = boxScope.a(BaseModifier.EMPTY, Alignments.BADGE)
                    val logoWidthDimension = Dimension(logoWidth)
                    // The logo height is its width divided by 1.25, e.g. a width of 50 gives 40;
                    // the same 1.25 is passed as the ratio.
                    val logoHeightDimension = Dimension(logoWidth / 1.25f)
                    val logoRatio: Float = 1.25f
                    Screens.remoteImage(
                        logo.imageUrl,
                        logoWidthDimension,
                        logoHeightDimension,
                        logoRatio,
                        logo.caption,
                        null,
                        imageScale,
                        logoModifier,
                        null,
                        composer,
                        1576368,
                        288,
                    )
                    androidx.compose.foundation.layout.b_2.e(G0_2.j(BaseModifier.EMPTY, 8), composer)
                }
                impl.r(false)
                impl.r(true)

                Done.INSTANCE
            }

            else -> {
                val scope = p1 as androidx.compose.foundation.layout.E_2
                val composer = p2 as n_2
                val changedFlags = (p3 as Number).toInt()
                // Unlike kinds 0 and 3, this test reads changedFlags directly with the mask 0x51
                // and does not fold in the scope.
                if ((changedFlags and 0x51) == 16) {
                    val impl = composer as r_2
                    if (impl.B()) {
                        impl.Q()
                        return Done.INSTANCE
                    }
                }
                // first is cast without element checks to List<Option>; an empty list emits
                // nothing and still returns Done.INSTANCE.
                val optionList = first as List<Option>
                val onSelect = second as Fn1

                for (option in optionList) {
                    // Each row gets its title, its value string formatted with valueArg
                    // (Done.INSTANCE when valueArg is null), a selected flag that is true only
                    // when option.id equals flags, and an OptionClickLambda carrying onSelect and
                    // the option.
                    val title = Strings.string(option.titleRes, composer)
                    com.bumptech.glide.e_2.o(
                        title,
                        Strings.formatString(
                            option.valueRes,
                            arrayOf(option.valueArg ?: Done.INSTANCE),
                            composer,
                        ),
                        option.id == flags,
                        OptionClickLambda(
                            24,
                            onSelect,
                            option,
                        ),
                        composer,
                        0,
                    )
                }

                Done.INSTANCE
            }
        }
    }
}
