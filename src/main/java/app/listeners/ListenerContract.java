/*
 * Marker interface that adds no members to those declared by ListenerBase.
 */
package app.listeners;

public interface ListenerContract extends ListenerBase {
}
