/*
 * Holds one Listener reference in a final field set at construction.
 */
package app.holder;

public final class ListenerWrapper {
    public final Listener listener;

    public ListenerWrapper(Listener listener) {
        this.listener = listener;
    }
}
