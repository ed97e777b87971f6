/*
 * Declares an empty final class with no members or constants.
 */
package app.navigation2;

public final class NavigationConstants {
}
