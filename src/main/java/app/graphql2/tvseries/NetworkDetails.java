package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class NetworkDetails {
    public final NetworkLogo logo;

    public NetworkDetails(NetworkLogo logo) {
        this.logo = logo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkDetails)) return false;
        NetworkDetails other = (NetworkDetails) o;
        return Objects.equals(this.logo, other.logo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(logo);
    }

    @Override
    public String toString() {
        return "NetworkDetails(" + "logo=" + logo + ")";
    }
}
