package schema;

import java.util.List;
import java.util.Objects;

/**
 * The tertiary brand text.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class TertiaryBrand {
    public final String text;

    public TertiaryBrand(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TertiaryBrand)) return false;
        TertiaryBrand other = (TertiaryBrand) o;
        return Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text);
    }

    @Override
    public String toString() {
        return "TertiaryBrand(" + "text=" + text + ")";
    }
}
