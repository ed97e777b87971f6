package search;

/**
 * Both values are c_2 subtypes, so either one fits SearchUiState.searchPage.
 */
public final class SearchPageType extends com.bumptech.glide.c_2 {
    public static final SearchPageType First = new SearchPageType();
    public static final SearchPageType Second = new SearchPageType();
}
