/*
 * Immutable pair of a dark and a light image variant. equals, hashCode and toString are built from
 * exactly these two fields, so two instances with equal variants are interchangeable as map keys
 * or set members.
 */
package app.graphql;

import graphql.LightImageAlt;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class LargeImage {
    public final DarkImageAlt dark;
    /**
     * Typed with LightImageAlt from the graphql package, while DarkImageAlt resolves in this
     * package.
     */
    public final LightImageAlt light;

    public LargeImage(DarkImageAlt dark, LightImageAlt light) {
        this.dark = dark;
        this.light = light;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LargeImage)) return false;
        LargeImage other = (LargeImage) o;
        // Either variant may be null, because Objects.equals accepts nulls.
        return java.util.Objects.equals(this.dark, other.dark)
                && java.util.Objects.equals(this.light, other.light);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(dark, light);
    }

    @Override
    public String toString() {
        return "LargeImage(" + "dark=" + dark + ", light=" + light + ")";
    }
}
