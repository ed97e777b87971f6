package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class ExternalIdSet {
    public final PrimaryId primary;
    public final SecondaryId secondary;
    public final TertiaryId tertiary;

    public ExternalIdSet(PrimaryId primary, SecondaryId secondary, TertiaryId tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExternalIdSet)) return false;
        ExternalIdSet other = (ExternalIdSet) o;
        return Objects.equals(this.primary, other.primary) && Objects.equals(this.secondary, other.secondary) && Objects.equals(this.tertiary, other.tertiary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary, tertiary);
    }

    @Override
    public String toString() {
        return "ExternalIdSet(" + "primary=" + primary + ", " + "secondary=" + secondary + ", " + "tertiary=" + tertiary + ")";
    }
}
