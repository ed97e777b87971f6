package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class AssetItem {
    public final CapabilityFragment capability;
    public final GroupFragment group;

    public AssetItem(CapabilityFragment capability, GroupFragment group) {
        this.capability = capability;
        this.group = group;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AssetItem)) return false;
        AssetItem other = (AssetItem) o;
        return Objects.equals(this.capability, other.capability) && Objects.equals(this.group, other.group);
    }

    @Override
    public int hashCode() {
        return Objects.hash(capability, group);
    }

    @Override
    public String toString() {
        return "AssetItem(" + "capability=" + capability + ", " + "group=" + group + ")";
    }
}
