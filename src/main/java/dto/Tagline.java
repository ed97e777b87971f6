/*
 * Wraps one text so that it compares, hashes and prints by that text alone.
 */
package dto;

import java.util.Objects;

/** A tagline text. */
public final class Tagline {
    public final String text;

    public Tagline(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tagline)) return false;
        Tagline other = (Tagline) o;
        // Two taglines whose text is null are equal, and the hash still works for a null text.
        return Objects.equals(this.text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text);
    }

    @Override
    public String toString() {
        return "Tagline(" + "text=" + text + ")";
    }
}
