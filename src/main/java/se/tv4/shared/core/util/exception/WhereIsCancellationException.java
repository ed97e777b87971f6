/*
 * Checked exception that wraps a cause and adds no message.
 */
package se.tv4.shared.core.util.exception;

public final class WhereIsCancellationException extends Exception {
    public static final int $stable = 0;

    public WhereIsCancellationException(Throwable cause) {
        super(cause);
    }
}
