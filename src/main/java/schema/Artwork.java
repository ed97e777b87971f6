package schema;

import java.util.List;
import java.util.Objects;

/**
 * The event's artwork: its image set.
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class Artwork {
    public final app.graphql2.ImageSet images;

    public Artwork(app.graphql2.ImageSet images) {
        this.images = images;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Artwork)) return false;
        Artwork other = (Artwork) o;
        return Objects.equals(images, other.images);
    }

    @Override
    public int hashCode() {
        return Objects.hash(images);
    }

    @Override
    public String toString() {
        return "Artwork(" + "images=" + images + ")";
    }
}
