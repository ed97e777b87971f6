/*
 * Empty final class with no fields or methods; it only declares a type.
 */
package app.countdown;

public final class Placeholder {
}
