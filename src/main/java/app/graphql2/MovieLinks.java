/*
 * Carries a name and an OfflineProviderInfo as final fields, and defines equality, hashing and
 * printing over both, in declaration order.
 */
package app.graphql2;

import java.util.Objects;

/**
 * The provider of an offline movie: name and provider information.
 */
public final class MovieLinks {
    public final String name;
    public final OfflineProviderInfo info;

    public MovieLinks(String name, OfflineProviderInfo info) {
        this.name = name;
        this.info = info;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieLinks)) return false;
        MovieLinks other = (MovieLinks) o;
        // Both fields must match, and Objects.equals lets either side be null, so two instances
        // with equal names and null info are equal.
        return Objects.equals(this.name, other.name)
                && Objects.equals(this.info, other.info);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, info);
    }

    @Override
    public String toString() {
        return "MovieLinks(" + "name=" + name + ", " + "info=" + info + ")";
    }
}
