/*
 * Checked exception that wraps a WorkManager startup failure, so it is logged under its own type.
 */
package se.tv4.shared.core;

final class OneApplication$WorkManagerInitializationException extends Exception {
    public OneApplication$WorkManagerInitializationException(Throwable throwable) {
        super(throwable);
    }
}
