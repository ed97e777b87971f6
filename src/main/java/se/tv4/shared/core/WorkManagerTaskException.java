/*
 * Checked exception that only wraps a cause and adds no message of its own.
 */
package se.tv4.shared.core;

final class WorkManagerTaskException extends Exception {
    public WorkManagerTaskException(Throwable throwable) {
        super(throwable);
    }
}
