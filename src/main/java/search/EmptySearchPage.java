/*
 * A SearchPage with no state, shared through the single Instance field.
 */
package search;

public final class EmptySearchPage extends SearchPage {
    public static final EmptySearchPage Instance = new EmptySearchPage();
}
