package app.streaming.types;

/**
 * Failure helper of the mappers that accept no input: fail throws, like Kotlin's error(message),
 * an IllegalStateException whose message is the value's string form; it never returns.
 */
public final class Failures {
    private Failures() {
    }

    public static Void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
