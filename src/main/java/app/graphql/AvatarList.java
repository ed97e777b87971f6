/*
 * Wraps the avatars list of a response in one value object with value-based equality and hashing.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class AvatarList {
    /**
     * This is a raw List, so element types are not checked here, and equality follows List.equals,
     * element by element in order.
     */
    public final List avatars;

    public AvatarList(List avatars) {
        this.avatars = avatars;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvatarList)) return false;
        AvatarList other = (AvatarList) o;
        return java.util.Objects.equals(this.avatars, other.avatars);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(avatars);
    }

    @Override
    public String toString() {
        return "AvatarList(" + "avatars=" + avatars + ")";
    }
}
