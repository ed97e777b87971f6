package app.companion

/**
 * The type of SearchActivity's companion object as the search screen's Java listeners hold it
 * (`SearchActivityCompanion companion = SearchActivity.Companion`).
 */
abstract class SearchActivityCompanion
