/*
 * Unchecked exception that wraps a required cause and a retry-backoff flag, and gives both back
 * through getters.
 */
package se.tv4.shared.businessrules.exception;

import app.util.AppUtils;

public final class TransientException extends RuntimeException {

    public static final int $stable = 8;
    private final Throwable throwable;
    private final boolean isRetryBackoff;

    public TransientException(Throwable throwable, boolean isRetryBackoff) {
        super(throwable);
        // The call to super must come first, so the null check runs after it, but a null cause
        // still throws here.
        AppUtils.checkParameterNotNull(throwable, "throwable");
        this.throwable = throwable;
        this.isRetryBackoff = isRetryBackoff;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final boolean isRetryBackoff() {
        return this.isRetryBackoff;
    }
}
