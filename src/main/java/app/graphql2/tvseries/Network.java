package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class Network {
    public final String id;
    public final NetworkDetails details;

    public Network(String id, NetworkDetails details) {
        this.id = id;
        this.details = details;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Network)) return false;
        Network other = (Network) o;
        return Objects.equals(this.id, other.id) && Objects.equals(this.details, other.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, details);
    }

    @Override
    public String toString() {
        return "Network(" + "id=" + id + ", " + "details=" + details + ")";
    }
}
