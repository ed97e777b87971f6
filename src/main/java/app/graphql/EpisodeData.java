/*
 * Pairs a __typename with an EpisodeDataPayload from app.graphql2; EpisodeWrapper and
 * EpisodeWrapper3 each hold one as their episode field.
 */
package app.graphql;

import app.graphql2.EpisodeDataPayload;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeData {
    public final String typename;
    public final EpisodeDataPayload payload;

    public EpisodeData(String typename, EpisodeDataPayload payload) {
        this.typename = typename;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeData)) return false;
        EpisodeData other = (EpisodeData) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.payload, other.payload);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, matching the null-safe comparison in equals, so equal
        // instances always share a hash.
        return java.util.Objects.hash(typename, payload);
    }

    @Override
    public String toString() {
        return "EpisodeData(" + "typename=" + typename + ", payload=" + payload + ")";
    }
}
