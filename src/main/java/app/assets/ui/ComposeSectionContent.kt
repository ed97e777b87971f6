/*
 * Holds the arguments of one of four composables, PosterGrid, PosterList, PosterImage or
 * PanelScreen, so the composer can call it again as a (Composer, Int) lambda. Each of the four
 * constructors stores its arguments in the same untyped fields, with its own mapping, and records
 * that choice in variant. recompose switches on variant and casts every field back to the type its
 * constructor stored, so a constructor's mapping and the matching branch's casts must change
 * together. invoke only forwards to recompose.
 */
package app.assets.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.collections.AssetList
import app.panel.poster.PanelDecoration
import app.panel.poster.PosterOrientation
import app.ui.PanelScreen
import app.ui.PosterGrid
import app.ui.PosterList
import app.util.PosterImage
import postergrid.PosterGridLayout

/**
 * Restarts one of several composables; [variant] selects which one and how the
 * captured values are interpreted.
 */
internal class ComposeSectionContent : (Composer, Int) -> Unit {
    /**
     * 0 selects PosterGrid, 1 PosterList and 2 PosterImage; any other value falls to PanelScreen,
     * and the only other value the constructors set is 3.
     */
    private val variant: Int
    private val subject: Any?
    private val modifier: Any?
    private val collection: Any?
    private val option: Any?
    private val extra: Any?
    private val label: String
    /**
     * The only lambda field with a declared type; every variant passes it through unchanged.
     */
    private val callback: (Any?) -> Unit
    /**
     * Usually an (Any?) -> Unit handler, but in variant 2 it carries the alignment value, just as
     * secondaryHandler carries the scale.
     */
    private val primaryHandler: Any?
    private val secondaryHandler: Any?
    private val changed: Int
    /**
     * Passed unchanged as the last argument of whichever composable is restarted.
     */
    private val defaultFlags: Int

    /**
     * Variant 0, for PosterGrid: subject holds the grid spec, collection the asset list, option
     * the orientation and extra the panel decoration.
     */
    constructor(
        gridSpec: PosterGridLayout,
        modifier: Modifier,
        items: AssetList,
        orientation: PosterOrientation,
        panelLayout: PanelDecoration,
        label: String,
        callback: (Any?) -> Unit,
        primaryHandler: (Any?) -> Unit,
        secondaryHandler: (Any?) -> Unit,
        changed: Int,
        defaultFlags: Int
    ) {
        variant = 0
        subject = gridSpec
        this.modifier = modifier
        collection = items
        option = orientation
        extra = panelLayout
        this.label = label
        this.callback = callback
        this.primaryHandler = primaryHandler
        this.secondaryHandler = secondaryHandler
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 3, for PanelScreen: modifier holds the two-argument content lambda, and collection,
     * option and extra hold the three listeners in that order.
     */
    constructor(
        host: j2.F_2,
        label: String,
        callback: (Any?) -> Unit,
        primaryHandler: (Any?) -> Unit,
        secondaryHandler: (Any?) -> Unit,
        content: (Any?, Any?) -> Unit,
        firstListener: (Any?) -> Unit,
        secondListener: (Any?) -> Unit,
        thirdListener: (Any?) -> Unit,
        changed: Int,
        defaultFlags: Int
    ) {
        variant = 3
        subject = host
        this.label = label
        this.callback = callback
        this.primaryHandler = primaryHandler
        this.secondaryHandler = secondaryHandler
        modifier = content
        collection = firstListener
        option = secondListener
        extra = thirdListener
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 2, for PosterImage: subject and collection hold width and height, option the aspect
     * ratio, extra the description, and the two handler fields the alignment and scale; any of the
     * first four may be null.
     */
    constructor(
        label: String,
        width: Dp?,
        height: Dp?,
        aspectRatio: Float?,
        description: String?,
        alignment: e0.e_2,
        scale: A0.o_2,
        modifier: Modifier,
        callback: (Any?) -> Unit,
        changed: Int,
        defaultFlags: Int
    ) {
        variant = 2
        this.label = label
        subject = width
        collection = height
        option = aspectRatio
        extra = description
        primaryHandler = alignment
        secondaryHandler = scale
        this.modifier = modifier
        this.callback = callback
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * Variant 1, for PosterList: subject holds the entries, modifier the list modifier, collection
     * the entry-state map and option the entry listener.
     */
    constructor(
        entries: List<*>,
        panelLayout: PanelDecoration,
        listModifier: w0.a_2,
        label: String,
        callback: (Any?) -> Unit,
        primaryHandler: (Any?) -> Unit,
        secondaryHandler: (Any?) -> Unit,
        entryStates: Map<*, *>,
        entryListener: (Any?) -> Unit,
        changed: Int,
        defaultFlags: Int
    ) {
        variant = 1
        subject = entries
        extra = panelLayout
        modifier = listModifier
        this.label = label
        this.callback = callback
        this.primaryHandler = primaryHandler
        this.secondaryHandler = secondaryHandler
        collection = entryStates
        option = entryListener
        this.changed = changed
        this.defaultFlags = defaultFlags
    }

    /**
     * The incoming flags are ignored. Every branch passes the captured changed mask through
     * updateChangedFlags with its lowest bit set, so a captured 6 is sent as 7. defaultFlags is
     * passed unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun recompose(composer: Composer, flags: Int) {
        when (variant) {
            0 -> PosterGrid(
                subject as PosterGridLayout,
                modifier as Modifier,
                collection as AssetList,
                option as PosterOrientation,
                extra as PanelDecoration,
                label,
                callback,
                primaryHandler as (Any?) -> Unit,
                secondaryHandler as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags
            )
            1 -> PosterList(
                subject as List<*>,
                extra as PanelDecoration,
                modifier as w0.a_2,
                label,
                callback,
                primaryHandler as (Any?) -> Unit,
                secondaryHandler as (Any?) -> Unit,
                collection as Map<*, *>,
                option as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags
            )
            // PosterImage takes label first; each cast here undoes an assignment in the variant 2
            // constructor.
            2 -> PosterImage(
                label,
                subject as Dp?,
                collection as Dp?,
                option as Float?,
                extra as String?,
                primaryHandler as e0.e_2,
                secondaryHandler as A0.o_2,
                modifier as Modifier,
                callback,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags
            )
            else -> PanelScreen(
                subject as j2.F_2,
                label,
                callback,
                primaryHandler as (Any?) -> Unit,
                secondaryHandler as (Any?) -> Unit,
                modifier as (Any?, Any?) -> Unit,
                collection as (Any?) -> Unit,
                option as (Any?) -> Unit,
                extra as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
                defaultFlags
            )
        }
    }

    override fun invoke(composer: Composer, flags: Int) {
        recompose(composer, flags)
    }
}
