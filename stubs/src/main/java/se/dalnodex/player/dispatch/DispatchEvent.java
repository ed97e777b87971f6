// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.dispatch;

/** A UI event as the dispatcher announces it before and after it is dispatched. */
public abstract class DispatchEvent {
    protected DispatchEvent() {}
}
