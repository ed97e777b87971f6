/*
 * Wraps the linear value of a response. Equality, hashing and text defer to that one field, and a
 * null linear equals another null one.
 */
package model;

import app.graphql.Linear;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class LinearWrapper {
    public final Linear linear;

    public LinearWrapper(Linear linear) {
        this.linear = linear;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinearWrapper)) return false;
        LinearWrapper other = (LinearWrapper) o;
        return java.util.Objects.equals(this.linear, other.linear);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(linear);
    }

    @Override
    public String toString() {
        // Prints as LinearWrapper(linear=...), using the linear's own text.
        return "LinearWrapper(" + "linear=" + linear + ")";
    }
}
