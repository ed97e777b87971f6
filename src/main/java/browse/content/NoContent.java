/*
 * Field-less singleton ContentState; PageViewModel seeds its page flow with it.
 */
package browse.content;

public final class NoContent extends ContentState {
    public static final NoContent INSTANCE = new NoContent();
}
