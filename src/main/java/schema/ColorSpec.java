package schema;

import java.util.List;
import java.util.Objects;

/**
 * A colour: its hex form and its value (a background image url).
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class ColorSpec {
    public final schema.ColorHex hex;
    public final String value;

    public ColorSpec(schema.ColorHex hex, String value) {
        this.hex = hex;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorSpec)) return false;
        ColorSpec other = (ColorSpec) o;
        return Objects.equals(hex, other.hex) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hex, value);
    }

    @Override
    public String toString() {
        return "ColorSpec(" + "hex=" + hex + ", " + "value=" + value + ")";
    }
}
