package schema;

import java.util.List;
import java.util.Objects;

/**
 * The broadcaster's logo.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class BroadcasterLogo {
    public final schema.LogoImage image;

    public BroadcasterLogo(schema.LogoImage image) {
        this.image = image;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BroadcasterLogo)) return false;
        BroadcasterLogo other = (BroadcasterLogo) o;
        return Objects.equals(image, other.image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image);
    }

    @Override
    public String toString() {
        return "BroadcasterLogo(" + "image=" + image + ")";
    }
}
