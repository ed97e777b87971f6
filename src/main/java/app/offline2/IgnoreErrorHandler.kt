/*
 * Error callback that accepts any Throwable and discards it.
 */
package app.offline2

val ignoreErrorHandler: (Throwable) -> kotlin.Unit = {}
