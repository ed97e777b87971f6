package R

/**
 * Measurements of the top bar's layout (navigation icon, title, action icons), as placed by
 * [ItemPlacementPolicy].
 */
object TopBarLayouts {
    /**
     * Start inset of a start-aligned title, in dp: 16 dp less the bar's 4 dp horizontal padding,
     * so the title lines up with 16 dp content keylines when there is no navigation icon.
     */
    const val TITLE_INSET: Float = 12f
}
