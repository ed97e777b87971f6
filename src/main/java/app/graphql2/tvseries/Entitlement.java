package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class Entitlement {
    public final boolean active;
    public final EntitlementDetails details;

    public Entitlement(boolean active, EntitlementDetails details) {
        this.active = active;
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Entitlement)) return false;
        Entitlement other = (Entitlement) o;
        return this.active == other.active && Objects.equals(this.details, other.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(active, details);
    }

    @Override
    public String toString() {
        return "Entitlement(" + "active=" + active + ", " + "details=" + details + ")";
    }
}
