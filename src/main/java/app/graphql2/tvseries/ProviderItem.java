package app.graphql2.tvseries;

import java.util.List;
import java.util.Objects;

/**
 * Part of the TV series query's data as app.episode.mapping.EpisodeMapper2 reads it (its own typed view,
 * see BRIEF10: the shared app.graphql2 names disagree on these shapes).
 */
public final class ProviderItem {
    public final ProviderNode provider;

    public ProviderItem(ProviderNode provider) {
        this.provider = provider;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProviderItem)) return false;
        ProviderItem other = (ProviderItem) o;
        return Objects.equals(this.provider, other.provider);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider);
    }

    @Override
    public String toString() {
        return "ProviderItem(" + "provider=" + provider + ")";
    }
}
