package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class ProviderNode {
    public final String name;
    public final String logoUrl;

    public ProviderNode(String name, String logoUrl) {
        this.name = name;
        this.logoUrl = logoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProviderNode)) return false;
        ProviderNode other = (ProviderNode) o;
        return Objects.equals(this.name, other.name) && Objects.equals(this.logoUrl, other.logoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, logoUrl);
    }

    @Override
    public String toString() {
        return "ProviderNode(" + "name=" + name + ", " + "logoUrl=" + logoUrl + ")";
    }
}
