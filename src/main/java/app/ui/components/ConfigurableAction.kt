/*
 * Bundles several unrelated one-argument callbacks in one class, with switchIndex choosing the
 * behaviour and captured and flag acting as that branch's inputs. Indices 0 and 2 adjust a
 * graphics layer through applyLayer, 1 picks a field of a measured item, 3 clears focus, 4
 * registers a CoreComponent definition in a DI module, 5 may prepend a leading row to a loaded row
 * list, and any other index sets semantics. The type that captured must hold is fixed by the
 * index, and a mismatch fails with a ClassCastException at the cast.
 */
package app.ui.components

import android.content.Context
import didefinition.DefinitionSpec
import dimodule.DiModule
import discope.RootScopes
import focus.FocusController
import focus.FocusInfo
import focus.FocusInfoImpl
import geometry.Sizes
import graphics.LayerScope
import graphics.ReusableLayerScope
import kotlin.jvm.internal.Lambda
import lazylist.MeasuredItem
import motion.Easings
import pull.PullState
import rows.LeadingRowItem
import rows.RowItem
import rows.RowList
import se.tv4.shared.core.CoreComponent
import se.tv4.shared.core.CoreDefinitionLambda
import semantics.SemanticsKeys
import semantics.SemanticsProps
import semantics.SemanticsReceiver
import uistate.LoadedState
import uistate.UiState

@Suppress("ComplexCondition")
class ConfigurableAction(
    val switchIndex: Int,
    val captured: Any?,
    val flag: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds the pull-indicator variant. Index 2 sends invoke to the layer branch that reads the
     * captured PullState.
     */
    constructor(pullState: PullState, flag: Boolean) : this(2, pullState, flag)

    fun applyLayer(node: LayerScope) {
        when (switchIndex) {
            0 -> {
                // Clipping is on only when flag is false and the captured supplier returns true.
                // When flag is true, clipping is off and the supplier is never called.
                val clip = !flag && (captured as Function0<*>).invoke() as Boolean
                (node as ReusableLayerScope).setClip(clip)
            }

            else -> {
                val pullState = captured as PullState
                val offset = pullState.offset.current()
                val layer = node as ReusableLayerScope
                // Shifts the layer up by its own height, so at zero offset it sits just above its
                // slot. For a height of 120 and an offset of 50 the translation is -70.
                layer.setTranslationY(offset - Sizes.height(layer.size))
                // Scaling applies only while flag is set and no refresh is running. During a
                // refresh the scale is not touched here.
                if (flag && !pullState.isRefreshing()) {
                    // For an offset of 40 over a max of 80 the progress is 0.5. That value is
                    // eased, then clamped to 0..1 so overscroll never exceeds full size.
                    val progress = pullState.offset.current() / pullState.maxOffset.current()
                    val scale =
                        Easings.standard
                            .transform(
                                progress,
                            ).coerceIn(0f, 1f)
                    layer.setScaleX(scale)
                    layer.setScaleY(scale)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? =
        when (switchIndex) {
            0 -> {
                applyLayer(p1 as LayerScope)
                Unit
            }

            1 -> {
                val index = (p1 as Number).toInt()
                // The index must lie within the captured list, otherwise the lookup throws.
                val section = (captured as List<*>)[index] as MeasuredItem
                if (flag) section.primary else section.secondary
            }

            2 -> {
                applyLayer(p1 as LayerScope)
                Unit
            }

            3 -> {
                val focusState = p1 as FocusInfo
                // Focus is cleared as soon as the node reports focus, unless flag is true.
                if ((focusState as FocusInfoImpl).hasFocus() && !flag) {
                    (captured as FocusController).clear()
                }
                Unit
            }

            4 -> {
                val module = p1 as DiModule
                // When flag is true, the definition is registered as a single shared instance
                // (kind 1). Otherwise it is a factory (kind 2). Both use the root qualifier and
                // CoreComponent.
                if (flag) {
                    val definition = CoreDefinitionLambda(0, captured)
                    val rootQualifier = RootScopes.rootQualifier
                    val factory =
                        Definitions.singleOf(
                            DefinitionSpec(rootQualifier, CoreComponent::class, null, definition, 1),
                            module,
                        )
                    // The single instance is queued for eager creation only when the module is
                    // marked createdAtStart.
                    if (module.createdAtStart) {
                        module.eagerInstances.add(factory)
                    }
                } else {
                    val definition = CoreDefinitionLambda(1, captured)
                    val rootQualifier = RootScopes.rootQualifier
                    Definitions.factoryOf(
                        DefinitionSpec(rootQualifier, CoreComponent::class, null, definition, 2),
                        module,
                    )
                }
                Unit
            }

            5 -> {
                var state = p1 as UiState
                // Any state that is not a LoadedState passes through unchanged, and so does every
                // state when flag is false.
                if (flag) {
                    if (state is LoadedState) {
                        val rowList = state.content as RowList
                        val first = rowList.items.getOrNull(0) as RowItem?
                        // Insert the leading row unless the list already starts with it
                        if (!(first != null && first.viewType() == 2131624071)) {
                            // The rows are copied into a new list, so the incoming state is not
                            // modified. An empty list gets the leading row as its only item.
                            val items = rowList.items.toMutableList()
                            items.add(0, LeadingRowItem())
                            state = LoadedState(RowList(items.toList(), rowList.extras), state.extra)
                        }
                    }
                }
                state
            }

            else -> {
                val semantics = p1 as SemanticsReceiver
                // Role and content description are set on every call. Selected is only ever set to
                // true here and is never cleared.
                SemanticsProps.setRole(semantics, 0)
                if (flag) {
                    SemanticsKeys.selected.setValue(semantics, true)
                }
                SemanticsProps.setContentDescription(
                    semantics,
                    (captured as Context).getString(2132083346),
                )
                Unit
            }
        }
}
