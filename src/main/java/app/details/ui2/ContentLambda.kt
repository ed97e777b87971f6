/*
 * Packs three untyped arguments and a mode number into one two-argument function, so a single
 * class can supply content for several screens. Calls arrive through invoke. Mode 1 turns a
 * density and size constraints into grid column sizes and positions and returns a GridSlots. Every
 * other mode treats the two arguments as a Composer and a change mask, runs composeContent and
 * returns Done.INSTANCE. composeContent casts firstArg, secondArg and thirdArg to the types its
 * branch expects, so each mode must be paired with arguments of those types. Each composing branch
 * checks the change mask and the composer's skipping flag first, and skips its whole group when
 * they allow it.
 */
package app.details.ui2

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.foundation.lazy.layout.J_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.p1_2
import androidx.compose.ui.platform.ComposeView
import base.Done
import composelambdas.ComposableLambdas
import config.ConfigService
import detailactions.DetailActivityAction
import detailactions.DetailActivityCallback
import detailactions.DetailDialogAction
import detailactions.DetailStateAction
import detailactions.DownloadClickRef
import detailactions.DownloadInitRef
import details.DetailPageState
import downloadui.DownloadComponents
import functions.BinaryFunction
import functions.UnaryFunction
import grid.GridColumns
import grid.GridSlots
import kotlin.jvm.internal.Lambda
import app.ui.dispatch.ListUtils
import menus.ContextMenus
import menus.PanelContent
import offline.DownloadViewModel
import pages.ComposePageHost
import pointer.PointerInputs
import producttypes.AvailableProductTypes
import producttypes.ProductSelectionState
import producttypes.ProductTypeButtons
import ranges.RangeUtils
import recording.DownloadProduct
import se.tv4.shared.mobile.details.ContentDetailPageActivity
import textinput.GestureBlock
import textinput.InputPointerBlock
import textinput.InputStateCallback
import textinput.InputStateHandler
import textinput.TextInputState
import textmenu.MenuModifierFactory
import theming.ThemeWrapper
import themingimpl.DefaultThemeWrapper
import uimodifier.ComposedModifiers
import uimodifier.EmptyModifier
import uimodifier.UiModifier
import units.Direction
import units.PixelDensity
import units.SizeConstraints

/**
 * Two-argument lambda shared by several screens; [mode] selects which content it produces.
 */
class ContentLambda(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val mode: Int
) : Lambda<Any?>(2), BinaryFunction {

    /**
     * Text-input form. The arguments are stored in a different order than they are passed:
     * inputState lands in firstArg and modifier in secondArg, which is the layout the mode 2
     * branch reads, and changing this order breaks its casts.
     */
    constructor(modifier: UiModifier, inputState: TextInputState, content: BinaryFunction) :
        this(inputState, modifier, content, 2)

    /**
     * Callers reach this only through invoke, for modes other than 1. There is no branch for mode
     * 1, so any unlisted mode, including 1 if this method is called directly, takes the else
     * branch.
     */
    fun composeContent(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skip rule for modes 0, 2 and 3: the group is skipped only when the two low bits
                // of changed equal 2 and the composer is skipping. For example, changed 2 gives 2
                // and 3 = 2, so a skipping composer jumps to the group end, while changed 0 or 1
                // always composes.
                if (changed and 3 != 2 || !(composer as ComposerImpl).skipping) {
                    // Mode 0 hands the same panelState both to Panel.Show and to the remembered
                    // PanelContent, so the content reads the panel it is shown in; thirdArg
                    // supplies the content body.
                    val panelState = firstArg as PanelState
                    Panel.Show(
                        panelState,
                        secondArg as UiModifier,
                        ComposableLambdas.remember(
                            1156688164,
                            PanelContent(1, thirdArg as UnaryFunction, panelState),
                            composer
                        ),
                        composer,
                        384,
                        0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            2 -> {
                if (changed and 3 != 2 || !(composer as ComposerImpl).skipping) {
                    val modifier = secondArg as UiModifier
                    val inputState = firstArg as TextInputState
                    // Starts empty and serves as the base of the pointer chain below. It may later
                    // be replaced by the context menu modifier, and that current value is what
                    // gets appended after keyModifier.
                    var baseModifier: UiModifier = EmptyModifier.INSTANCE
                    // Mode 3 handler shared with InputPointerBlock. Both are attached only when
                    // the state is editable.
                    val dragHandler = InputStateHandler(inputState, 3)
                    // The chain is built inside-out: first the pointer handler (only when
                    // editable), then InputStateCallback modes 4 and 5 around the state's
                    // focusRequester, and all of it is wrapped by c_2.b with null and 3.
                    val focusedModifier = androidx.compose.foundation.c_2.b(
                        androidx.compose.ui.focus.a_2.y(
                            androidx.compose.ui.focus.a_2.l(
                                androidx.compose.ui.layout.a_2.j(
                                    if (inputState.isEditable())
                                        PointerInputs.withHandler(
                                            baseModifier,
                                            Done.INSTANCE,
                                            InputPointerBlock(inputState, dragHandler, null)
                                        )
                                    else baseModifier,
                                    InputStateCallback(inputState, 4)
                                ),
                                inputState.focusRequester
                            ),
                            InputStateCallback(inputState, 5)
                        ),
                        null,
                        3
                    )
                    val keyCallback = InputStateCallback(inputState, 6)
                    // Key handling wraps the focus chain. A gesture block driven by keyCallback
                    // (mode 6) is added with 8675309 in the slot that takes Done.INSTANCE above,
                    // then InputStateCallback mode 7 is applied on top.
                    val keyModifier = androidx.compose.ui.input.key.a_2.d(
                        PointerInputs.withHandler(focusedModifier, 8675309, GestureBlock(null, keyCallback)),
                        InputStateCallback(inputState, 7)
                    )
                    // A non-empty selection gets the context menu modifier when menus are enabled
                    if (inputState.getTextLayout() != null && inputState.isFocused()) {
                        // Checked only when a text layout exists and the field is focused. A null
                        // selection, or one RangeUtils reports as collapsed, leaves baseModifier
                        // empty.
                        val selection = inputState.getSelection()
                        if (selection != null && !RangeUtils.isCollapsed(selection.start, selection.end) &&
                            ContextMenus.isEnabled()
                        ) {
                            // MenuModifierFactory mode 6 is composed onto the still-empty
                            // baseModifier, so the final chain carries at most this one extra
                            // modifier.
                            baseModifier = ComposedModifiers.withFactory(baseModifier, MenuModifierFactory(6, inputState))
                        }
                    }
                    // The final chain runs from the caller's modifier, to key and focus handling,
                    // to the optional menu modifier. The remembered J_2 with mode 4 wraps thirdArg
                    // together with this input state.
                    com.bumptech.glide.e_2.m(
                        modifier.then(keyModifier.then(baseModifier)),
                        ComposableLambdas.remember(
                            1375295262,
                            J_2(4, thirdArg as BinaryFunction, inputState),
                            composer
                        ),
                        composer,
                        48,
                        0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            3 -> {
                if (changed and 3 != 2 || !(composer as ComposerImpl).skipping) {
                    // Mode 3 forwards its three arguments unchanged, with thirdArg passed as the
                    // BinaryFunction parameter.
                    ProductTypeButtons.Render(
                        firstArg as AvailableProductTypes,
                        secondArg as ProductSelectionState,
                        thirdArg as BinaryFunction,
                        composer,
                        0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            4 -> {
                // Mode 4 and the else branch use mask 0xb instead of 3, so bit 3 also counts.
                // Changed 10 gives 10 and 11 = 10, not 2, so the content is composed even on a
                // skipping composer; changed 2 still allows a skip.
                if (changed and 0xb != 2 || !(composer as ComposerImpl).skipping) {
                    val composerImpl = composer as ComposerImpl
                    // Every X call in this branch is matched by exactly one r(false) on every
                    // path, including when a dialog flag is false or the product is null. Keep
                    // that pairing when adding or removing branches.
                    composerImpl.X(265883209)
                    val contentDetailState = firstArg as DetailPageState

                    // The storage dialog appears only while showStorageDialog is true. isOverwrite
                    // picks between two variants that differ in the second integer argument, in
                    // the DetailStateAction mode (2 or 3) and in the DetailDialogAction mode (0 or
                    // 1).
                    if ((contentDetailState.showStorageDialog.value as Boolean)) {
                        if ((contentDetailState.isOverwrite.value as Boolean)) {
                            composerImpl.X(265883299)
                            DownloadComponents.StorageDialog(
                                2132082864,
                                2132082866,
                                2132082905,
                                0,
                                DetailStateAction(contentDetailState, 2),
                                DetailDialogAction(
                                    (secondArg as ContentDetailPageActivity),
                                    contentDetailState,
                                    0
                                ),
                                composerImpl,
                                0,
                                8
                            )
                            composerImpl.r(false)
                        } else {
                            composerImpl.X(265884054)
                            DownloadComponents.StorageDialog(
                                2132082864,
                                2132082869,
                                2132082905,
                                0,
                                DetailStateAction(contentDetailState, 3),
                                DetailDialogAction(
                                    (secondArg as ContentDetailPageActivity),
                                    contentDetailState,
                                    1
                                ),
                                composerImpl,
                                0,
                                8
                            )
                            composerImpl.r(false)
                        }
                    }
                    composerImpl.r(false)
                    composerImpl.X(265884752)

                    // thirdArg holds the last download product. If its value is null, nothing is
                    // shown even when showProductDialog is true.
                    if ((contentDetailState.showProductDialog.value as Boolean)) {
                        ((thirdArg as p1_2).value as DownloadProduct?)?.let { lastDownloadProduct ->
                            ContentDetailPageActivity.ProductDialog(
                                secondArg as ContentDetailPageActivity,
                                lastDownloadProduct,
                                contentDetailState,
                                composerImpl,
                                584
                            )
                        }
                    }
                    composerImpl.r(false)
                    composerImpl.X(265884901)

                    // Checked independently of the product dialog, so when both flags are true the
                    // dialog and the sheet are both composed, dialog first.
                    if ((contentDetailState.showProductSheet.value as Boolean)) {
                        ((thirdArg as p1_2).value as DownloadProduct?)?.let { lastDownloadProduct ->
                            ContentDetailPageActivity.ProductSheet(
                                secondArg as ContentDetailPageActivity,
                                lastDownloadProduct,
                                contentDetailState,
                                composerImpl,
                                584
                            )
                        }
                    }
                    composerImpl.r(false)

                    val activity = secondArg as ContentDetailPageActivity
                    // Bound reference of arity 5 to the activity's onDownloadClick. The descriptor
                    // string lists its parameters as String, String, List, String and
                    // CdpMediaType, with a void return.
                    val onDownloadClick = DownloadClickRef(
                        5,
                        activity,
                        ContentDetailPageActivity::class.java,
                        "onDownloadClick",
                        "onDownloadClick(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Lse/tv4/shared/businessrules/CdpMediaType;)V",
                        0
                    )
                    val flags = ContentDetailPageActivity.FLAGS
                    val downloadState = (activity.downloadViewModel.value as DownloadViewModel).downloadState
                    // Same form as onDownloadClick, but with arity 1 for initializeDownload, which
                    // takes one String.
                    val onInitializeDownload = DownloadInitRef(
                        1,
                        activity,
                        ContentDetailPageActivity::class.java,
                        "initializeDownload",
                        "initializeDownload(Ljava/lang/String;)V",
                        0
                    )
                    val configService = activity.configServiceLazy.value as ConfigService
                    // Composed on every non-skipped pass, after the dialogs and regardless of
                    // their flags, using the activity's download state and config service.
                    DownloadComponents.DownloadSection(
                        contentDetailState,
                        DetailActivityAction(activity, 1),
                        onDownloadClick,
                        downloadState,
                        configService,
                        onInitializeDownload,
                        DetailActivityCallback(activity, 2),
                        null,
                        composerImpl,
                        32776,
                        64
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                // Fallback for any mode not listed above. It wraps a J_2 mode 22 lambda over the
                // list and the ComposeView inside the host's theme wrapper.
                if (changed and 0xb != 2 || !(composer as ComposerImpl).skipping) {
                    val value = (firstArg as ComposePageHost).themeWrapper.value as ThemeWrapper
                    val content = ComposableLambdas.create(
                        composer,
                        1107621424,
                        J_2(22, secondArg as List<*>, thirdArg as ComposeView)
                    )
                    (value as DefaultThemeWrapper).Wrap(content, composer, 70)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }

    /**
     * p1 and p2 mean different things per mode: a density and constraints for mode 1, a Composer
     * and change mask otherwise.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            // Computes the grid's column sizes and positions from the parent's width
            1 -> {
                val density = p1 as PixelDensity
                val constraints = (p2 as SizeConstraints).value
                // An unbounded width (Int.MAX_VALUE) cannot be split into columns, so the grid
                // requires its parent to bound it and fails at once otherwise.
                if (SizeConstraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString())
                }
                val contentPadding = firstArg as w0_2
                // Fixed to Ltr here and used for both the padding lookups and the arrangement.
                val direction = Direction.Ltr
                val startPadding = b_2.i(contentPadding, direction)
                val horizontalPadding = b_2.h(contentPadding, direction) + startPadding
                // The width left for cells is the max width minus both paddings in pixels. For
                // example, a width of 1080 px with paddings rounding to 32 px leaves 1048 px for
                // columns and spacing.
                val availableWidth = SizeConstraints.maxWidth(constraints) - density.roundToPixels(horizontalPadding)
                val columns = secondArg as GridColumns
                val arrangement = thirdArg as h_2
                // GridColumns turns the available width and the arrangement spacing, in pixels,
                // into a list of cell sizes. That list is converted to an IntArray for the
                // arrangement call.
                val sizes = ListUtils.toIntArray(
                    columns.cellSizes(density, availableWidth, density.roundToPixels(arrangement.a()))
                )
                // Zero-filled array of the same length as sizes. It is passed to arrangement.b and
                // then stored with sizes in GridSlots, so both arrays always have equal length.
                val positions = IntArray(sizes.size)
                arrangement.b(density, availableWidth, sizes, direction, positions)
                GridSlots(sizes, positions)
            }

            else -> {
                // p2 arrives as a Number and is narrowed to Int to serve as the change mask.
                composeContent(p1 as Composer, (p2 as Number).toInt())
                Done.INSTANCE
            }
        }
    }
}
