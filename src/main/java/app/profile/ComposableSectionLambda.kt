/*
 * Wraps one of six screen-section calls, with all their arguments, as a two-argument function
 * object that can be run again with a new composer. Each public constructor fixes a variant number
 * and stores its arguments in the generic slots in its own order. render reads the variant, casts
 * the slots back to their types and makes one call. invoke unpacks the composer and an int flag,
 * calls render and returns Done.INSTANCE. The slot order chosen in each constructor must match the
 * casts in the render branch of the same variant.
 */
package app.profile

import androidx.compose.runtime.n_2
import browse.BrowseFilter
import browse.BrowseSort
import browse.BrowseSource
import browsing.BrowseScreens
import core.AnyFunction
import core.Done
import details.DetailsState
import fn.Fn0
import fn.Fn1
import fn.Fn2
import listing.ListingState
import lists.ListState
import media.MediaSource
import navigation.Navigator
import player.PlayerState
import posters.PosterRow
import prefs.PrefSection
import prefs.PrefValues
import screens.Screens
import settings.SettingsSections
import tracks.TrackInfo

/**
 * The primary constructor is private, so variants come only from the six constructors below,
 * numbered 0 to 5; the else branches in render and invoke therefore serve variant 5.
 */
class ComposableSectionLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val model: Any,
    @JvmField val config: Any,
    @JvmField val header: Any,
    @JvmField val extra: Any,
    @JvmField val content: Any,
    @JvmField val onChange: Fn1,
    @JvmField val onAction: AnyFunction,
    @JvmField val onEvent: AnyFunction,
    @JvmField val changedFlags: Int,
) : kotlin.jvm.internal.l_2(2), Fn2 {

    /**
     * Variant 3: values goes to model, prefValues to config, section to header, onSelect to extra
     * and items to content, so the argument order differs from the slot order.
     */
    constructor(
        changedFlags: Int,
        items: List<*>,
        values: Map<*, *>,
        onChange: Fn1,
        onAction: Fn1,
        onSelect: Fn1,
        onEvent: Fn2,
        section: PrefSection,
        prefValues: PrefValues,
    ) : this(3, values, prefValues, section, onSelect, items, onChange, onAction, onEvent, changedFlags)

    /**
     * Variant 1: row, details, title, navigator and listState fill model, config, header, extra
     * and content.
     */
    constructor(
        row: PosterRow,
        title: String,
        details: DetailsState,
        navigator: Navigator,
        onChange: Fn1,
        listState: ListState,
        onEvent: Fn2,
        onAction: Fn1,
        changedFlags: Int,
    ) : this(1, row, details, title, navigator, listState, onChange, onAction, onEvent, changedFlags)

    /**
     * Variant 0 keeps its arguments in slot order, from source in model to items in content.
     */
    constructor(
        source: BrowseSource,
        filter: BrowseFilter,
        title: String,
        sort: BrowseSort,
        items: List<*>,
        onChange: Fn1,
        onAction: Fn1,
        onEvent: Fn0,
        changedFlags: Int,
    ) : this(0, source, filter, title, sort, items, onChange, onAction, onEvent, changedFlags)

    /**
     * Variant 5 puts the callbacks onBack in header and onItem in content, so those slots hold
     * functions here.
     */
    constructor(
        state: ListingState,
        sort: BrowseSort,
        filter: BrowseFilter,
        onEvent: Fn0,
        onChange: Fn1,
        onBack: Fn0,
        onAction: Fn1,
        onItem: Fn1,
        changedFlags: Int,
    ) : this(5, state, filter, onBack, sort, onItem, onChange, onAction, onEvent, changedFlags)

    /**
     * Variant 2 stores details in model, navigator in config, title in header, onNavigate in extra
     * and onClose in content.
     */
    constructor(
        title: String,
        details: DetailsState,
        navigator: Navigator,
        onNavigate: Fn2,
        onChange: Fn1,
        onEvent: Fn0,
        onClose: Fn0,
        onAction: Fn0,
        changedFlags: Int,
    ) : this(2, details, navigator, title, onNavigate, onClose, onChange, onAction, onEvent, changedFlags)

    /**
     * Variant 4 puts the callbacks onExtra and onContent in the extra and content slots.
     */
    constructor(
        player: PlayerState,
        media: MediaSource,
        track: TrackInfo,
        onChange: Fn1,
        onExtra: Fn2,
        onContent: Fn2,
        onAction: Fn1,
        onEvent: Fn1,
        changedFlags: Int,
    ) : this(4, player, media, track, onExtra, onContent, onChange, onAction, onEvent, changedFlags)

    /**
     * The changed argument is not read: every branch takes the stored changedFlags, sets bit 0 and
     * passes the result through t_2.o, so a stored 0x06 goes in as 0x07.
     */
    fun render(composer: n_2, changed: Int) {
        when (variant) {
            0 -> {
                val source = model as BrowseSource
                val filter = config as BrowseFilter
                val title = header as String
                val sort = extra as BrowseSort
                val items = content as List<*>
                val actionCallback = onAction as Fn1
                val eventCallback = onEvent as Fn0
                val updatedFlags = androidx.compose.runtime.t_2.o(changedFlags or 1)
                Screens.sourcePanel(
                    source,
                    filter,
                    title,
                    sort,
                    items,
                    onChange,
                    actionCallback,
                    eventCallback,
                    composer,
                    updatedFlags,
                )
            }

            1 -> {
                val row = model as PosterRow
                val title = header as String
                val details = config as DetailsState
                val navigator = extra as Navigator
                val listState = content as ListState
                val eventCallback = onEvent as Fn2
                val actionCallback = onAction as Fn1
                val updatedFlags = androidx.compose.runtime.t_2.o(changedFlags or 1)
                Screens.posterSection(
                    row,
                    title,
                    details,
                    navigator,
                    onChange,
                    listState,
                    eventCallback,
                    actionCallback,
                    composer,
                    updatedFlags,
                )
            }

            2 -> {
                val title = header as String
                val details = model as DetailsState
                val navigator = config as Navigator
                val navigateCallback = extra as Fn2
                val eventCallback = onEvent as Fn0
                val closeCallback = content as Fn0
                val actionCallback = onAction as Fn0
                val updatedFlags = androidx.compose.runtime.t_2.o(changedFlags or 1)
                Screens.detailsHeader(
                    title,
                    details,
                    navigator,
                    navigateCallback,
                    onChange,
                    eventCallback,
                    closeCallback,
                    actionCallback,
                    composer,
                    updatedFlags,
                )
            }

            // Preference list call: the values map, item list, PrefValues and PrefSection come
            // from model, content, config and header.
            3 -> {
                val values = model as Map<*, *>
                val items = content as List<*>
                val prefValues = config as PrefValues
                val section = header as PrefSection
                val actionCallback = onAction as Fn1
                val selectCallback = extra as Fn1
                val eventCallback = onEvent as Fn2
                val updatedFlags = androidx.compose.runtime.t_2.o(changedFlags or 1)
                SettingsSections.preferenceList(
                    values,
                    items,
                    prefValues,
                    section,
                    onChange,
                    actionCallback,
                    selectCallback,
                    eventCallback,
                    composer,
                    updatedFlags,
                )
            }

            4 -> {
                val player = model as PlayerState
                val media = config as MediaSource
                val track = header as TrackInfo
                val extraCallback = extra as Fn2
                val contentCallback = content as Fn2
                val actionCallback = onAction as Fn1
                val eventCallback = onEvent as Fn1
                val updatedFlags = androidx.compose.runtime.t_2.o(changedFlags or 1)
                // Variant 4 hands its player, media and track with the four callbacks to
                // com.bumptech.glide.d_2.v in constructor order.
                com.bumptech.glide.d_2.v(
                    player,
                    media,
                    track,
                    onChange,
                    extraCallback,
                    contentCallback,
                    actionCallback,
                    eventCallback,
                    composer,
                    updatedFlags,
                )
            }

            else -> {
                // Only variant 5 reaches this branch; unlike the other variants it passes onEvent
                // before onChange.
                val state = model as ListingState
                val sort = extra as BrowseSort
                val filter = config as BrowseFilter
                val eventCallback = onEvent as Fn0
                val backCallback = header as Fn0
                val actionCallback = onAction as Fn1
                val itemCallback = content as Fn1
                val updatedFlags = androidx.compose.runtime.t_2.o(changedFlags or 1)
                BrowseScreens.browseContent(
                    state,
                    sort,
                    filter,
                    eventCallback,
                    onChange,
                    backCallback,
                    actionCallback,
                    itemCallback,
                    composer,
                    updatedFlags,
                )
            }
        }
    }

    /**
     * Every branch is the same: p1 must be an n_2 and p2 a Number of any kind, narrowed with
     * toInt, or a ClassCastException is thrown; the result is always Done.INSTANCE.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return when (variant) {
            0 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                Done.INSTANCE
            }

            1 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                Done.INSTANCE
            }

            2 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                Done.INSTANCE
            }

            3 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                Done.INSTANCE
            }

            4 -> {
                render(p1 as n_2, (p2 as Number).toInt())
                Done.INSTANCE
            }

            else -> {
                render(p1 as n_2, (p2 as Number).toInt())
                Done.INSTANCE
            }
        }
    }
}
