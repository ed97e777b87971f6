package browse.content;

/**
 * State of the stream-limit screen as its view model's pageFlow carries it: Content (what is
 * playing on the other device, with the button row shown) or NoContent (the info row shown).
 */
public abstract class ContentState {
}
