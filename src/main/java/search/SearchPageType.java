/*
 * Two preset SearchPage values, First and Second, held as shared static instances.
 */
package search;

public final class SearchPageType extends SearchPage {
    public static final SearchPageType First = new SearchPageType();
    public static final SearchPageType Second = new SearchPageType();
}
