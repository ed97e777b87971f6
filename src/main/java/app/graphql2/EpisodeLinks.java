/*
 * Immutable value of an offline episode's provider, holding its name and provider information,
 * with equality over both.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The provider of an offline episode: name and provider information.
 */
public final class EpisodeLinks {
    public final String name;
    /**
     * May be null. equals, hashCode and toString all handle a null value.
     */
    public final OfflineProviderInfo info;

    public EpisodeLinks(String name, OfflineProviderInfo info) {
        this.name = name;
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeLinks)) return false;
        EpisodeLinks other = (EpisodeLinks) o;
        // Both fields must match. Objects.equals treats two null names, or two null infos, as
        // equal.
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.info, other.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, info);
    }

    @Override
    public String toString() {
        return "EpisodeLinks(" + "name=" + name + ", " + "info=" + info + ")";
    }
}
