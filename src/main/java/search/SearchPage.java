package search;

/**
 * Which page the search screen shows (SearchUiState.searchPage): the empty page or one of the
 * SearchPageType pages.
 */
public abstract class SearchPage {
}
