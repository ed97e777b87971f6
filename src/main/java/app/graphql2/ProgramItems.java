/*
 * Immutable wrapper around one raw, untyped list of program items, compared, hashed and printed
 * through that list.
 */
package app.graphql2;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ProgramItems {
    /**
     * Raw List, so element types are not checked here; the constructor stores the reference it is
     * given.
     */
    public final List programItems;

    public ProgramItems(List programItems) {
        this.programItems = programItems;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgramItems)) return false;
        ProgramItems other = (ProgramItems) o;
        // List equality goes element by element in order, so the same items in another order are
        // not equal.
        return java.util.Objects.equals(this.programItems, other.programItems);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(programItems);
    }

    @Override
    public String toString() {
        return "ProgramItems(" + "programItems=" + programItems + ")";
    }
}
