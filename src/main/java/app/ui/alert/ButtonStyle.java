/*
 * Button variants; buttonColors picks colors by each constant's ordinal, so their order matters.
 */
package app.ui.alert;

public enum ButtonStyle {
    PRIMARY,
    SECONDARY,
    GHOST,
    PAY
}
