/*
 * Wraps a colour's text as an immutable value; the text is kept as given and is not parsed or
 * checked here.
 */
package dto;

import java.util.Objects;

/** A colour as its text value ("#RRGGBB" or a colour name). */
public final class ColorValue {
    public final String value;

    public ColorValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorValue)) return false;
        ColorValue other = (ColorValue) o;
        return Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        // A null value hashes to 31, the result of Objects.hash on a single null.
        return Objects.hash(value);
    }

    @Override
    public String toString() {
        return "ColorValue(" + "value=" + value + ")";
    }
}
