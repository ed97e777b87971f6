package schema;

import java.util.List;
import java.util.Objects;

/**
 * The primary brand: its colour name and colour.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class PrimaryBrand {
    public final String name;
    public final schema.ColorSpec color;

    public PrimaryBrand(String name, schema.ColorSpec color) {
        this.name = name;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrimaryBrand)) return false;
        PrimaryBrand other = (PrimaryBrand) o;
        return Objects.equals(name, other.name) && Objects.equals(color, other.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, color);
    }

    @Override
    public String toString() {
        return "PrimaryBrand(" + "name=" + name + ", " + "color=" + color + ")";
    }
}
