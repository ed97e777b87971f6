/*
 * Holds the ProgramItems of a programmes result in a field named programs, stored as passed and
 * possibly null.
 */
package graphql;

import app.graphql.ProgramItems;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Programs {
    public final ProgramItems programs;

    public Programs(ProgramItems programs) {
        this.programs = programs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Programs)) return false;
        Programs other = (Programs) o;
        // Two instances are equal when both ProgramItems are equal or both are null.
        return java.util.Objects.equals(this.programs, other.programs);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(programs);
    }

    @Override
    public String toString() {
        return "Programs(" + "programs=" + programs + ")";
    }
}
