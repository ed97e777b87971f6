package app.panel

import app.media.EmptyState
import app.model.PanelTrackingData
import app.panel.poster.PanelDecoration
import app.panel.poster.PosterLayout
import app.panel.poster.PosterOrientation

/**
 * What a loaded page tells about its panel (PanelPagingSource hands it on with every page it loads): its display
 * (decoration, layout, poster orientation), the sort and filter options it offers, its tracking data, its refresh
 * events and its empty state.
 */
class PanelInfo(
    @JvmField val decoration: PanelDecoration?,
    @JvmField val layout: PosterLayout?,
    @JvmField val sortOptions: List<*>?,
    @JvmField val filterOptions: List<*>?,
    @JvmField val trackingData: PanelTrackingData?,
    @JvmField val orientation: PosterOrientation?,
    @JvmField val refreshEvents: List<*>?,
    @JvmField val emptyState: EmptyState?,
)
