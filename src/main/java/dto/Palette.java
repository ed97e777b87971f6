/*
 * Holds one colour, the mute background, as an immutable value; equality goes through ColorValue
 * and so compares the colour texts exactly, so "#FFFFFF" and "#ffffff" differ.
 */
package dto;

import java.util.Objects;

/** The colour palette of a theme. */
public final class Palette {
    public final ColorValue muteBgColor;

    public Palette(ColorValue muteBgColor) {
        this.muteBgColor = muteBgColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Palette)) return false;
        Palette other = (Palette) o;
        return Objects.equals(this.muteBgColor, other.muteBgColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(muteBgColor);
    }

    @Override
    public String toString() {
        return "Palette(" + "muteBgColor=" + muteBgColor + ")";
    }
}
