package postergrid;

/**
 * A one-shot trigger held in UI state; Triggered is the variant that carries a value.
 */
public interface Trigger {
}
