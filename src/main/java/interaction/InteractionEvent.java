package interaction;

/**
 * A user interaction in the player UI (button presses, prompts shown and answered). The statistics
 * modules only pass it on to their listeners' onInteractionEvent/onInteractionPresentedEvent; the
 * kinds of interaction are subclasses named by the UI code that raises them.
 */
public abstract class InteractionEvent {
    protected InteractionEvent() {}
}
