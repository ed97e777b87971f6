package schema;

import java.util.List;
import java.util.Objects;

/**
 * An artwork ref: a capability entry (image) or a capability group (capability).
 * Part of the sport event details fragment (GetSportDetails); read and written by
 * fragment.SportEventDetailsItemAdapter.
 */
public final class ArtworkRef {
    public final app.graphql2.ImageRef image;
    public final schema.CapabilityRef capability;

    public ArtworkRef(app.graphql2.ImageRef image, schema.CapabilityRef capability) {
        this.image = image;
        this.capability = capability;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArtworkRef)) return false;
        ArtworkRef other = (ArtworkRef) o;
        return Objects.equals(image, other.image) && Objects.equals(capability, other.capability);
    }

    @Override
    public int hashCode() {
        return Objects.hash(image, capability);
    }

    @Override
    public String toString() {
        return "ArtworkRef(" + "image=" + image + ", " + "capability=" + capability + ")";
    }
}
