package app.model

import app.panel.poster.RefreshEvent

/**
 * The user's NPVR (recording) quota as the recordings list follows it: [id] names the pushes that refresh
 * it (RecordingsListViewModel's quota job maps them to pub-sub message types). Nothing in this slice
 * gives a quota yet, so the list view model's quota state stays null.
 */
class NpvrQuota(@JvmField val id: List<RefreshEvent>)
