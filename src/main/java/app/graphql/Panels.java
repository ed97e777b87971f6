/*
 * Immutable holder of a raw List of panels. Equality and hash follow the list's element-wise,
 * order-sensitive contract.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Panels {
    /**
     * Kept by reference without a copy, so mutating the passed list later changes this object's
     * hash.
     */
    public final List panels;

    public Panels(List panels) {
        this.panels = panels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Panels)) return false;
        Panels other = (Panels) o;
        return java.util.Objects.equals(this.panels, other.panels);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(panels);
    }

    @Override
    public String toString() {
        return "Panels(" + "panels=" + panels + ")";
    }
}
