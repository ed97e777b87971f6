/*
 * Holds a position, a duration and a text as an immutable value; the numbers are boxed Integers,
 * so each may be null, and no check here ties position to duration.
 */
package dto;

import java.util.Objects;

/** A watch progress: position, duration and its readable text. */
public final class ProgressValue {
    public final Integer position;
    public final Integer duration;
    public final String text;

    public ProgressValue(Integer position, Integer duration, String text) {
        this.position = position;
        this.duration = duration;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgressValue)) return false;
        ProgressValue other = (ProgressValue) o;
        // Objects.equals compares the boxed numbers by value, not identity, so two separately
        // built 1000s are equal even outside the small-integer cache.
        return Objects.equals(this.position, other.position)
                && Objects.equals(this.duration, other.duration)
                && Objects.equals(this.text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(position, duration, text);
    }

    @Override
    public String toString() {
        return "ProgressValue(" + "position=" + position + ", " + "duration=" + duration + ", " + "text=" + text + ")";
    }
}
