/*
 * Callback that does nothing when it is invoked.
 */
package app.offline2

val noOpAction: () -> kotlin.Unit = {}
