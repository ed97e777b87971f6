/*
 * Enumerates two kinds, BUTTON and ICON.
 */
package app.ui.alert;

public enum ButtonKind {
    BUTTON,
    ICON
}
