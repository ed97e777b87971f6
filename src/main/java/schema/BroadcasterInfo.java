package schema;

import java.util.List;
import java.util.Objects;

/**
 * The broadcaster: its name and logo.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class BroadcasterInfo {
    public final String name;
    public final schema.BroadcasterLogo logo;

    public BroadcasterInfo(String name, schema.BroadcasterLogo logo) {
        this.name = name;
        this.logo = logo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BroadcasterInfo)) return false;
        BroadcasterInfo other = (BroadcasterInfo) o;
        return Objects.equals(name, other.name) && Objects.equals(logo, other.logo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, logo);
    }

    @Override
    public String toString() {
        return "BroadcasterInfo(" + "name=" + name + ", " + "logo=" + logo + ")";
    }
}
