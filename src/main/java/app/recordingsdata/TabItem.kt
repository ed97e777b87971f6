package app.recordingsdata

/**
 * One tab of the recordings screen, from the recordings page's sub-menu: [id] keys the tab's list
 * fragment, [title] is the tab's text, [value] the page content the tab lists.
 */
class TabItem(@JvmField val id: String, @JvmField val title: String, @JvmField val value: String)
