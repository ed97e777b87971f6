package app.model

/**
 * One entry of a paged panel list (the items PanelPagingSource hands to the paging list) as the
 * screens read it: its id and title, the poster id used for visibility tracking, its tags and its
 * item ids (both passed on to a program list), its capabilities (the first one selects the row)
 * and the tracking data reported when it becomes visible. Equality is by value, so an unchanged
 * entry is not redrawn.
 */
data class ContentDetail(
    val id: String,
    val title: String?,
    val posterId: String?,
    val tags: List<String>?,
    val items: List<String>?,
    val capabilities: List<Any>?,
    val trackingData: AssetTrackingData?,
)
