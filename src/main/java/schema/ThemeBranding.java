package schema;

import java.util.List;
import java.util.Objects;

/**
 * The event's branding: primary colour, secondary (league gem) and tertiary (recording) texts.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class ThemeBranding {
    public final schema.PrimaryBrand primary;
    public final schema.SecondaryBrand secondary;
    public final schema.TertiaryBrand tertiary;

    public ThemeBranding(schema.PrimaryBrand primary, schema.SecondaryBrand secondary, schema.TertiaryBrand tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThemeBranding)) return false;
        ThemeBranding other = (ThemeBranding) o;
        return Objects.equals(primary, other.primary) && Objects.equals(secondary, other.secondary) && Objects.equals(tertiary, other.tertiary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary, tertiary);
    }

    @Override
    public String toString() {
        return "ThemeBranding(" + "primary=" + primary + ", " + "secondary=" + secondary + ", " + "tertiary=" + tertiary + ")";
    }
}
