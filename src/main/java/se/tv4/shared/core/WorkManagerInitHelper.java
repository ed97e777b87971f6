/*
 * Logs a WorkManager init IllegalStateException through Timber, wrapped in
 * OneApplication$WorkManagerInitializationException so the report carries that distinct type.
 */
package se.tv4.shared.core;

public abstract class WorkManagerInitHelper {
    public static void logInitializationError(IllegalStateException exception) {
        timber.log.Timber.e(new OneApplication$WorkManagerInitializationException(exception), "Error while initializing WorkManager");
    }
}
