/*
 * Holds the single redirect destination string, to, as a value compared, hashed and printed by
 * that string alone; a null target is allowed.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class RedirectTarget {
    public final String to;

    public RedirectTarget(String to) {
        this.to = to;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RedirectTarget)) return false;
        RedirectTarget other = (RedirectTarget) o;
        // Two targets are equal when their strings are, compared case-sensitively by
        // String.equals.
        return java.util.Objects.equals(this.to, other.to);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(to);
    }

    @Override
    public String toString() {
        return "RedirectTarget(" + "to=" + to + ")";
    }
}
