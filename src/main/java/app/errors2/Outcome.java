package app.errors2;

/**
 * Outcome of a content-detail action as its error flow emits it: Success with the action's value,
 * or Failure. ResultCollector forwards a Success's value to its callback and null for a Failure.
 */
public abstract class Outcome {
    Outcome() {
    }
}
