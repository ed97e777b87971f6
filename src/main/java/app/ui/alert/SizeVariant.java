/*
 * Enumerates two size variants, SMALL and BIG.
 */
package app.ui.alert;

public enum SizeVariant {
    SMALL,
    BIG
}
