/*
 * Pairs a DarkImage and a LightImage from app.graphql into one immutable value, compared and
 * hashed by both.
 */
package app.graphql2;

import app.graphql.DarkImage;
import app.graphql.LightImage;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Theme {
    public final DarkImage dark;
    public final LightImage light;

    public Theme(DarkImage dark, LightImage light) {
        this.dark = dark;
        this.light = light;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Theme)) return false;
        Theme other = (Theme) o;
        // Both images must match for equality. Either may be null, and null matches only null.
        return java.util.Objects.equals(this.dark, other.dark)
                && java.util.Objects.equals(this.light, other.light);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(dark, light);
    }

    @Override
    public String toString() {
        return "Theme(" + "dark=" + dark + ", light=" + light + ")";
    }
}
