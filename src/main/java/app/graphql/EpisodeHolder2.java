/*
 * Same shape as EpisodeHolder but holds RawEpisodeOfflineData instead of an Episode;
 * EpisodeWrapper2 uses it as its episode field.
 */
package app.graphql;

import app.graphql2.RawEpisodeOfflineData;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeHolder2 {
    public final String typename;
    public final RawEpisodeOfflineData episode;

    public EpisodeHolder2(String typename, RawEpisodeOfflineData episode) {
        this.typename = typename;
        this.episode = episode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeHolder2)) return false;
        EpisodeHolder2 other = (EpisodeHolder2) o;
        // Two holders are equal only when the typenames match and the RawEpisodeOfflineData values
        // are equal by their own equals.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.episode, other.episode);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, episode);
    }

    @Override
    public String toString() {
        return "EpisodeHolder2(" + "typename=" + typename + ", episode=" + episode + ")";
    }
}
