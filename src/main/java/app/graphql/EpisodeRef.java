/*
 * Pairs a __typename with an EpisodeFragment from app.graphql2, so the fields of that fragment sit
 * one level below the typename.
 */
package app.graphql;

import app.graphql2.EpisodeFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeRef {
    public final String typename;
    public final EpisodeFragment episodeFragment;

    public EpisodeRef(String typename, EpisodeFragment episodeFragment) {
        this.typename = typename;
        this.episodeFragment = episodeFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeRef)) return false;
        EpisodeRef other = (EpisodeRef) o;
        // Both fields are compared null-safely; whether two fragments match is left to
        // EpisodeFragment.equals.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.episodeFragment, other.episodeFragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, episodeFragment);
    }

    @Override
    public String toString() {
        return "EpisodeRef(" + "typename=" + typename + ", episodeFragment=" + episodeFragment + ")";
    }
}
