/*
 * Bundles many unrelated two-argument callbacks into one Function2: the integer kind picks the
 * behavior and the captured object supplies what it acts on. invoke casts both arguments to the
 * types its branch expects, then either answers directly or hands off. Kinds 15, 17 and 23 to 28,
 * and any kind with no branch of its own, go to composeContent with a Composer and a changed mask.
 * Kinds 11 to 13 go to notifyChanged with a set of changed objects. kind and captured are fixed at
 * construction, so an instance always takes the same branch, and a mismatched captured type fails
 * with a ClassCastException when that branch casts it.
 */
package app.ui.components

import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import androidx.collection.MutableScatterSet
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.DraggableAnchorsConfig
import androidx.compose.material3.internal.MapDraggableAnchors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.materialize
import androidx.compose.ui.materializeImpl
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import androidx.paging.HintHandler
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.shouldPrioritizeOver
import app.navigation.NavigationTitleListener
import R.BottomSheetHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import se.tv4.shared.mobile.base.player.ProxyPlayerActivity
import se.tv4.shared.mobile.base.view.ErrorView

/**
 * kind must match the type stored in captured; e.g. kind 22 needs a NavHostController and kind 18
 * a TextInclusionStrategy. The arity 2 given to Lambda matches invoke's two parameters.
 */
class SwitchingLambda(val kind: Int, val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Emits UI for the composable kinds, with p2 of invoke arriving as changed. Each branch first
     * masks changed and, when the result is 2 and the composer is skipping, calls skipToGroupEnd
     * and returns, so unchanged content is not emitted again; e.g. changed 2 masked with 3 gives 2
     * and can skip, changed 0 gives 0 and cannot.
     */
    fun composeContent(composer: Composer, changed: Int) {
        val kind = kind
        when (kind) {
            15 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // captured holds the child composables, and each one gets its own node, created
                // while inserting and reused otherwise; an empty list emits nothing.
                val contents = captured as List<*>
                val size = contents.size
                for (index in 0 until size) {
                    val content = contents[index] as Function2<Composer, Int, Unit>
                    val keyHash = composer.compoundKeyHash
                    val factory = ComposeUiNode.VirtualConstructor
                    // Node emission needs the composer's applier to be an Applier; otherwise
                    // invalidApplier is called before any node is started.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is applied to the node only when the node is new or the
                    // remembered hash differs, so recomposing at an unchanged position does no
                    // apply work.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    // The child runs between startReusableNode and endNode, so whatever it emits
                    // becomes a child of this node.
                    content.invoke(composer, 0)
                    composer.endNode()
                }
                return
            }
            17 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (captured as AbstractComposeView).Content(composer, 0)
                return
            }
            23 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // presenter is read through value and must hold a ThemeWrapper; the shared content
                // lambda is then rendered inside that theme.
                val present = (captured as ProxyPlayerActivity).presenter.value as ThemeWrapper
                val lambda = ProxyPlayerComposables.content
                present.ProvideTheme(lambda, composer, 70)
                return
            }
            24 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val view = captured as ErrorView
                // Both PosterItem callbacks wrap the same ErrorView, one through ErrorViewCallback
                // kind 15 and one through BottomSheetHolder.
                PosterItem(null, null, ErrorViewCallback(15, view), BottomSheetHolder(view), composer, 0, 3)
                return
            }
            25 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = captured as ComposeHostFragment
                // The controller is stored on the fragment on every composition, so the fragment
                // always holds the instance remembered for this composition.
                val navController = rememberNavController(arrayOf<Navigator<out NavDestination>>(), composer)
                fragment.navHostController = navController
                val title = NavigationTitleListener(fragment)
                // Added once, when first composed, so a recomposition adds no further listener.
                if (composer.rememberedValue() === Composer.Empty) {
                    navController.addOnDestinationChangedListener(title)
                    composer.updateRememberedValue(title)
                }
                // A selected channel wins over program-sheet parameters; e.g. channel id "a b"
                // gives route "tvGuide/a%20b". With neither argument present, route stays null and
                // is passed on as null to ComposeLambdaWrapper.
                val channelId: String? = fragment.arguments?.getString("SELECTED_CHANNEL_ID")
                val route: String?
                if (channelId != null) {
                    route = "tvGuide/" + Uri.encode(channelId)
                } else {
                    val params = fragment.arguments?.getParcelable<ContentRef>("EPG_PROGRAM_SHEET_PARAMS")
                    route = if (params != null) NavigationComponent.programSheetRoute(params) else null
                }
                val present = fragment.lazyViewModel.value as ThemeWrapper
                // The inner content, carrying fragment and route, is wrapped with composableLambda
                // under a fixed key and then themed by the view model's ThemeWrapper.
                val content = composableLambda(composer, 113404431, ComposeLambdaWrapper(19, fragment, route))
                present.ProvideTheme(content, composer, 70)
                return
            }
            26 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val present = (captured as DataUsageFragment).presenter.value as ThemeWrapper
                val lambda = DataUsageComposables.content
                present.ProvideTheme(lambda, composer, 70)
                return
            }
            27 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val present = (captured as ComposeContentFragment).presenter.value as ThemeWrapper
                val lambda = ComposeContentComposables.content
                present.ProvideTheme(lambda, composer, 70)
                return
            }
            28 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Each known source draws the same information icon tinted with its own theme
                // color, each inside a distinct replace group, so switching source swaps the icon
                // group.
                when ((captured as RemoteConfigParam).source) {
                    "REMOTE" -> {
                        composer.startReplaceGroup(1001516928)
                        AppTheme.current(composer)
                        UiHelpers.icon(R.drawable.ic_information, null, AppTheme.colors(composer).remoteSourceTint, null, composer, 0, 10)
                        composer.endReplaceGroup()
                        return
                    }
                    "DEFAULT" -> {
                        composer.startReplaceGroup(1001516727)
                        AppTheme.current(composer)
                        UiHelpers.icon(R.drawable.ic_information, null, AppTheme.colors(composer).defaultSourceTint, null, composer, 0, 10)
                        composer.endReplaceGroup()
                        return
                    }
                    "STATIC" -> {
                        composer.startReplaceGroup(1001517132)
                        AppTheme.current(composer)
                        UiHelpers.icon(R.drawable.ic_information, null, AppTheme.colors(composer).staticSourceTint, null, composer, 0, 10)
                        composer.endReplaceGroup()
                        return
                    }
                }
                // An unknown source still opens and closes a group of its own, drawing nothing
                // while keeping the group structure matched to the other branches.
                composer.startReplaceGroup(1001517330)
                composer.endReplaceGroup()
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Builds a full-width row padded by 16 dp. It holds a weighted column with the
                // item's description above its title and then, only if the item's info has an
                // icon, an 8 dp spacer and a 24 dp tag image.
                val rowArrangement = Arrangement.Start
                val rowModifier = Modifier.fillMaxWidth(1.0f).padding(16.dp)
                val item = captured as InfoItem
                val rowPolicy = rowMeasurePolicy(rowArrangement, Alignment.Top, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRow = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                // The applier check is done once here and its result reused for the nested column
                // node.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // The measure policy, composition locals, key hash and modifier are set on the
                // node after it is created or reused, in the same order for the row and the
                // column.
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)

                val weight = 1.0f
                if (!(weight > 0.0)) {
                    throw IllegalArgumentException("invalid weight $weight; must be greater than zero".toString())
                }
                // A weight of 1 passes the positive check above; the cap is Float.MAX_VALUE, and
                // true makes the column fill the width it is given.
                val element = LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), true)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val materializedColumn = composer.materialize(element)
                if (!validApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedColumn, setModifier)

                val description = item.description
                val typography = AppTheme.typography(composer).descriptionStyle
                val color = AppTheme.colors(composer).descriptionColor
                val spacing = 8.dp
                // The description gets 8 dp of bottom padding, which separates it from the title
                // emitted after it.
                TextComponent.text(
                    description,
                    Modifier.padding(bottom = spacing),
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography,
                    composer,
                    48,
                    0,
                    65528
                )
                val titleStyle = AppTheme.typography(composer).titleStyle
                val titleColor = AppTheme.colors(composer).titleColor
                // The title uses the theme's title style and color and has no modifier.
                TextComponent.text(
                    item.title,
                    null,
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    0,
                    65530
                )
                // Closes the column, so the spacer and image below become row children beside it
                // rather than lines under the title.
                composer.endNode()
                // The optional icon sits in its own replace group, so showing or hiding it does
                // not shift the groups that follow.
                composer.startReplaceGroup(974683490)
                val info = item.info
                if (info?.icon != null) {
                    Spacer(Modifier.width(spacing), composer)
                    val painter = painterResource(R.drawable.ic_tag, composer, 0)
                    val label = info.label
                    // A null label gives an empty content description.
                    Image(painter, label ?: "", Modifier.size(24.dp), null, null, 0.0f, null, composer, 392, 120)
                }
                composer.endReplaceGroup()
                // Closes the row opened at the start of this branch.
                composer.endNode()
                return
            }
        }
    }

    /**
     * Dispatches on kind, with arguments cast unchecked to what each branch expects. Branches that
     * act only through side effects return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val kind = kind
        var result: Any? = null
        val flag = false
        when (kind) {
            0 -> {
                val current = p1 as EnterExitState
                val target = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // Returns true only when both states are PostExit and the captured exit transition
                // does not hold; otherwise false.
                return if (current == postExit && target == postExit && !(captured as ExitTransition).data.hold) true else flag
            }
            1 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val node = captured as ScrollableNode
                // The scroll is launched in the node's coroutine scope, so true is returned before
                // the scroll finishes.
                node.coroutineScope.launch {
                    node.scrollingLogic.semanticsScrollBy(Offset(x, y))
                }
                return true
            }
            2 -> {
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // Aligning a zero-size box inside size yields the point the alignment picks; e.g.
                // Center in 100 by 50 gives (50, 25).
                return (captured as Alignment).align(IntSize.Zero, size, layoutDirection)
            }
            3 -> {
                val intValue = (p2 as Number).toInt()
                val m = captured as LazyScrollTarget
                // The raw index goes through coerceIndex before being stored in targetIndex; p1 is
                // not used.
                val index = m.coerceIndex(intValue)
                m.targetIndex.intValue = index
                return unit
            }
            4 -> {
                val longValue = (p2 as Number).toLong()
                // Returns the offset itself when the captured bounds contain it, and null
                // otherwise.
                return if (SelectionBounds.contains(captured as SelectionBoundsOwner, longValue)) longValue else result
            }
            5 -> {
                // The changed value in p2 is read but not used; only the label string is returned.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                composer.startReplaceableGroup(-1451087197)
                val s = UiHelpers.label((captured as LabelHolder).label, composer)
                composer.endReplaceableGroup()
                return s
            }
            6 -> {
                val dragAmount = p2 as Offset
                (captured as DragHandler).onDrag(dragAmount)
                return unit
            }
            8 -> {
                val first = p1 as Selectable
                val second = p2 as Selectable
                val firstCoordinates = first.getLayoutCoordinates()
                val secondCoordinates = second.getLayoutCoordinates()
                val container = captured as LayoutCoordinates
                // A selectable without layout coordinates counts as sitting at the origin. E.g.
                // first at (10, 20) and second at (5, 20) share y, so x decides and the result is
                // positive.
                val firstPosition = if (firstCoordinates != null) container.localPositionOf(firstCoordinates, Offset.Zero) else Offset.Zero
                val secondPosition = if (secondCoordinates != null) container.localPositionOf(secondCoordinates, Offset.Zero) else Offset.Zero
                // Order by vertical position, then by horizontal position on the same line.
                return if (firstPosition.y == secondPosition.y) compareValues(firstPosition.x, secondPosition.x)
                else compareValues(firstPosition.y, secondPosition.y)
            }
            9 -> {
                // Only the first value is stored; the second is read and dropped.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                (captured as DraggableValueHolder).offset.floatValue = floatValue
                return unit
            }
            10 -> {
                val sheetSize = p1 as IntSize
                val fullHeight = (p2 as Constraints).maxHeight.toFloat()
                val sheetState = captured as SheetState
                // Anchors are built into config from the full max height, the measured sheet size
                // and the sheet state, then wrapped as MapDraggableAnchors.
                val anchorsBuilder = SheetAnchorsBuilder(fullHeight, sheetSize, sheetState)
                val config = DraggableAnchorsConfig<SheetValue>()
                anchorsBuilder.invoke(config)
                val anchorPositions = config.anchors
                val anchors = MapDraggableAnchors(anchorPositions)
                // A Hidden target stays Hidden. Otherwise PartiallyExpanded is preferred, then
                // Expanded, then Hidden, depending on which anchors exist. E.g. a target of
                // Expanded with anchors Hidden and PartiallyExpanded becomes PartiallyExpanded;
                // with only Hidden it becomes Hidden.
                val target = when (sheetState.anchoredDraggableState.targetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.PartiallyExpanded, SheetValue.Expanded -> {
                        if (anchorPositions.containsKey(SheetValue.PartiallyExpanded)) {
                            SheetValue.PartiallyExpanded
                        } else if (anchorPositions.containsKey(SheetValue.Expanded)) {
                            SheetValue.Expanded
                        } else {
                            SheetValue.Hidden
                        }
                    }
                }
                return Pair(anchors, target)
            }
            11, 12, 13 -> {
                // p2 is ignored; notifyChanged handles the set in the branch that matches this
                // kind.
                notifyChanged(p1 as Set<Any?>)
                return unit
            }
            14 -> {
                val acc = p1 as Modifier
                // Fold step over modifier elements: a ComposedModifier is replaced by its
                // factory's result, passed through materializeImpl, before being appended to the
                // accumulator; any other element is appended as is.
                var element: Modifier = p2 as Modifier.Element
                if (element is ComposedModifier) {
                    val factory = element.factory as Function3<Modifier, Composer, Int, Modifier>
                    val composer = captured as Composer
                    element = composer.materializeImpl(factory.invoke(Modifier, composer, 0))
                }
                return acc.then(element)
            }
            16 -> {
                val canvas = p1 as Canvas
                val parentLayer = p2 as GraphicsLayer?
                val coordinator = captured as NodeCoordinator
                // Draw modifiers run only for a placed layout node, with their reads observed
                // under onCommitAffectingLayer; lastLayerDrawingWasSkipped records whether this
                // pass drew.
                if (coordinator.layoutNode.isPlaced) {
                    val snapshotObserver = (coordinator.layoutNode.requireOwner() as AndroidComposeView).snapshotObserver
                    snapshotObserver.observeReads(coordinator, NodeCoordinator.onCommitAffectingLayer) {
                        coordinator.drawContainedDrawModifiers(canvas, parentLayer)
                    }
                    coordinator.lastLayerDrawingWasSkipped = false
                } else {
                    coordinator.lastLayerDrawingWasSkipped = true
                }
                return unit
            }
            18 -> {
                val f1 = p1 as RectF
                val f2 = p2 as RectF
                // Both Android rects are converted to Compose rects before the strategy decides
                // whether the second is included.
                return (captured as TextInclusionStrategy).isIncluded(f1.toComposeRect(), f2.toComposeRect())
            }
            19 -> {
                val prependHint = p1 as HintHandler.HintFlow
                val appendHint = p2 as HintHandler.HintFlow
                val hint = captured as ViewportHint
                // The captured hint replaces each flow's value only where it takes priority for
                // that load type, so prepend and append are decided independently.
                if (hint.shouldPrioritizeOver(prependHint.value, LoadType.PREPEND)) {
                    prependHint.value = hint
                }
                if (hint.shouldPrioritizeOver(appendHint.value, LoadType.APPEND)) {
                    appendHint.value = hint
                }
                return unit
            }
            20 -> {
                // Fold step over the emitting context: count rises by one for each element
                // identical to the collector's element for the same key, and Int.MIN_VALUE marks a
                // mismatch; e.g. count 2 with a matching element gives 3.
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (captured as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    // Walk up through scope coroutines to the job that actually emits.
                    var job: Job? = element as Job?
                    while (job != null) {
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            result = job
                            break
                        }
                        job = job.parent
                    }
                    // When the walk ends on a job other than the collector's job, including null
                    // once the parent chain runs out, this throws; null matches only when the
                    // collector has no job.
                    if (result !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString()
                        )
                    }
                    // For the Job key, count rises only when the collector's context has a job.
                    return if (collectJob != null) count + 1 else count
                }
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
            21 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                // The callback runs only for request key "ending_result" with result_code 0;
                // Bundle.getInt returns 0 for a missing key, so a bundle without result_code also
                // triggers it.
                if (requestKey == "ending_result" && bundle.getInt("result_code") == 0) {
                    (captured as Function0<*>).invoke()
                }
                return unit
            }
            22 -> {
                val profileId = p1 as String
                val profileName = p2 as String
                val navController = captured as NavHostController
                // Only the name is URL-encoded; e.g. id "7" and name "A B" give
                // "/profiles/edit/delete/7?profileName=A%20B".
                navController.navigate("/profiles/edit/delete/" + profileId + "?profileName=" + Uri.encode(profileName))
                return unit
            }
            // Both of these branches hand off to composeContent, which picks its own branch by
            // kind.
            15, 17, 23, 24, 25, 26, 27, 28 -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Handles a set of changed objects by kind. cont is set only in kind 11, under the
     * recomposer's lock, and is resumed at the end.
     */
    fun notifyChanged(set: Set<Any?>) {
        val unit = Unit
        val kind = kind
        var cont: Continuation<Unit>? = null
        when (kind) {
            11 -> {
                val recomposer = captured as Recomposer
                synchronized(recomposer.stateLock) {
                    // Invalidations are recorded only while the recomposer's state is at least
                    // Idle; below that the set is dropped and cont stays null.
                    if (recomposer._state.value.compareTo(Recomposer.State.Idle) >= 0) {
                        val pending = recomposer.snapshotInvalidations as MutableScatterSet<Any?>
                        // A ScatterSetWrapper is scanned through its backing arrays, and any other
                        // Set is iterated; both paths skip state objects that were not read in
                        // composition.
                        if (set is ScatterSetWrapper<*>) {
                            val bits = set.set
                            val values = bits.elements
                            val metadata = bits.metadata
                            val last = metadata.size - 2
                            if (last >= 0) {
                                var i0 = 0
                                // Scan each metadata group for occupied slots.
                                while (true) {
                                    // Each metadata long covers 8 slots at one byte each. A byte
                                    // below 128 marks a slot whose value is read from values at
                                    // index i0 * 8 + i, and shifting by 8 moves to the next slot.
                                    var slot = metadata[i0]
                                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                        // bitCount is 8 for each group before last and 7 at last;
                                        // e.g. i0 equal to last gives inv(0) = -1, ushr 31 = 1, so
                                        // 8 - 1 = 7, and the scan then stops.
                                        val bitCount = 8 - ((i0 - last).inv() ushr 31)
                                        for (i in 0 until bitCount) {
                                            if ((slot and 0xffL) < 128L) {
                                                val obj = values[(i0 shl 3) + i]
                                                if (obj !is StateObjectImpl || obj.isReadIn(ReaderKind.Composition)) {
                                                    pending.add(obj)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (bitCount != 8) break
                                    }
                                    if (i0 == last) break
                                    i0++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is StateObjectImpl && !element.isReadIn(ReaderKind.Composition)) {
                                    continue
                                }
                                pending.add(element)
                            }
                        }
                        // deriveStateLocked may return a continuation, which is resumed only after
                        // the lock is released.
                        cont = recomposer.deriveStateLocked()
                    }
                }
            }
            12 -> {
                // The whole set is sent once, on the first element that is not a state object or
                // that was read by a snapshot flow; if none qualifies, nothing is sent.
                if (set is ScatterSetWrapper<*>) {
                    val bits = set.set
                    val values = bits.elements
                    val metadata = bits.metadata
                    val last = metadata.size - 2
                    if (last >= 0) {
                        var i0 = 0
                        while (true) {
                            var slot = metadata[i0]
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                val bitCount = 8 - ((i0 - last).inv() ushr 31)
                                for (i in 0 until bitCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val obj = values[(i0 shl 3) + i]
                                        if (obj !is StateObjectImpl || obj.isReadIn(ReaderKind.SnapshotFlow)) {
                                            (captured as Channel<Set<Any?>>).trySend(set)
                                            return
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (bitCount != 8) return
                            }
                            if (i0 == last) return
                            i0++
                        }
                    }
                    return
                }
                // An empty collection sends nothing.
                if (set is Collection<*> && set.isEmpty()) {
                    return
                }
                val it = set.iterator()
                while (it.hasNext()) {
                    val element = it.next()
                    if (element is StateObjectImpl && !element.isReadIn(ReaderKind.SnapshotFlow)) continue
                    (captured as Channel<Set<Any?>>).trySend(set)
                    break
                }
            }
            else -> {
                // Adds the set to observer.pendingChanges with compare-and-set. Null becomes the
                // set itself, a single set becomes a two-item list, and a list gets the set
                // appended; e.g. a pending list of two sets becomes three.
                val observer = captured as SnapshotStateObserver
                while (true) {
                    val previous = observer.pendingChanges
                    val currentValue = previous.get()
                    val updated: Any? = if (currentValue == null) {
                        set
                    } else if (currentValue is Set<*>) {
                        listOf(currentValue, set)
                    } else if (currentValue is List<*>) {
                        currentValue + listOf(set)
                    } else {
                        composeRuntimeError("Unexpected notification")
                    }
                    // The swap is retried while the stored value is still the one read; once
                    // another thread changes it, the outer loop reads it again and rebuilds the
                    // update.
                    do {
                        if (previous.compareAndSet(currentValue, updated)) {
                            // After a successful swap, drainChanges decides whether a UnitHolder
                            // kind 21 runnable is handed to onChangedExecutor.
                            if (observer.drainChanges()) {
                                val runnable = UnitHolder(21, observer)
                                observer.onChangedExecutor.invoke(runnable)
                            }
                            return
                        }
                    } while (previous.get() === currentValue)
                }
            }
        }
        // Runs after the synchronized block, so the resumed continuation never runs while
        // stateLock is held by this call.
        cont?.resume(unit)
    }
}
