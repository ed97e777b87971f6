/*
 * Tracking event named search_result. contextId is always null, so page_name is always serialized
 * as null.
 */
package app.tracking.events;

import java.util.List;

public final class SearchResultEvent extends TrackingEvent {
    public static final SearchResultEventCompanion Companion = new SearchResultEventCompanion();
    public final int numberOfItems;
    public final String contextId;
    public final String searchFilter;
    public final String searchTerm;

    public SearchResultEvent(String searchTerm, List<String> searchFilters, int numberOfItems) {
        super("search_result");
        this.contextId = null;
        // Joins with a comma and a space and no limit: filters Movies and Series become "Movies,
        // Series", and an empty list becomes an empty string.
        String joinToString = kotlin.collections.CollectionsKt.joinToString((Iterable) searchFilters, ", ", "", "", -1, "...", null);
        this.searchTerm = searchTerm;
        this.searchFilter = joinToString;
        this.numberOfItems = numberOfItems;
    }
}
