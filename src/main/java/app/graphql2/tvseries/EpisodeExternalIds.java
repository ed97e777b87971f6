/*
 * Immutable grouping of four optional episode identifiers, ranked primary to quaternary, compared
 * as a value so two instances with the same four identifiers are equal.
 */
package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class EpisodeExternalIds {
    public final EpisodePrimaryId primary;
    public final EpisodeSecondaryId secondary;
    public final EpisodeTertiaryId tertiary;
    public final EpisodeQuaternaryId quaternary;

    /**
     * Keeps the references as passed; none is required, so any slot may be null.
     */
    public EpisodeExternalIds(EpisodePrimaryId primary, EpisodeSecondaryId secondary, EpisodeTertiaryId tertiary, EpisodeQuaternaryId quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeExternalIds)) return false;
        EpisodeExternalIds other = (EpisodeExternalIds) o;
        // Equal only when all four slots match; a null slot matches only another null slot, and
        // each non-null pair is compared with that type's own equals.
        return Objects.equals(this.primary, other.primary) && Objects.equals(this.secondary, other.secondary) && Objects.equals(this.tertiary, other.tertiary) && Objects.equals(this.quaternary, other.quaternary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(primary, secondary, tertiary, quaternary);
    }

    @Override
    public String toString() {
        return "EpisodeExternalIds(" + "primary=" + primary + ", " + "secondary=" + secondary + ", " + "tertiary=" + tertiary + ", " + "quaternary=" + quaternary + ")";
    }
}
