package search;

/**
 * A single shared instance that also fits SearchUiState.searchPage.
 */
public final class EmptySearchPage extends com.bumptech.glide.c_2 {
    public static final EmptySearchPage Instance = new EmptySearchPage();
}
