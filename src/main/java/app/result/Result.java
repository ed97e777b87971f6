package app.result;

/**
 * Outcome of a single load: Success with its data or Failure with a message. The two subclasses
 * in this package are the only outcomes.
 */
public abstract class Result {
    Result() {
    }
}
