package schema;

import java.util.List;
import java.util.Objects;

/**
 * A colour as #RRGGBB text.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class ColorHex {
    public final String code;

    public ColorHex(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ColorHex)) return false;
        ColorHex other = (ColorHex) o;
        return Objects.equals(code, other.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    @Override
    public String toString() {
        return "ColorHex(" + "code=" + code + ")";
    }
}
