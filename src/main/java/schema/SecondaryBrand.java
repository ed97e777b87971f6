package schema;

import java.util.List;
import java.util.Objects;

/**
 * The secondary brand text.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class SecondaryBrand {
    public final String text;

    public SecondaryBrand(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecondaryBrand)) return false;
        SecondaryBrand other = (SecondaryBrand) o;
        return Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text);
    }

    @Override
    public String toString() {
        return "SecondaryBrand(" + "text=" + text + ")";
    }
}
