package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class CapabilityItem {
    public final CapabilityFragment capability;

    public CapabilityItem(CapabilityFragment capability) {
        this.capability = capability;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CapabilityItem)) return false;
        CapabilityItem other = (CapabilityItem) o;
        return Objects.equals(this.capability, other.capability);
    }

    @Override
    public int hashCode() {
        return Objects.hash(capability);
    }

    @Override
    public String toString() {
        return "CapabilityItem(" + "capability=" + capability + ")";
    }
}
