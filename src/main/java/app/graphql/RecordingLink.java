/*
 * Pairs the link's GraphQL type name with the RecordingFragment read from the same object, and
 * compares, hashes and prints it by both fields.
 */
package app.graphql;

import app.graphql2.RecordingFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class RecordingLink {
    public final String typename;
    public final RecordingFragment recordingFragment;

    public RecordingLink(String typename, RecordingFragment recordingFragment) {
        this.typename = typename;
        this.recordingFragment = recordingFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordingLink)) return false;
        RecordingLink other = (RecordingLink) o;
        // Both fields must match under Objects.equals; a null fragment equals only another null,
        // so a link without a fragment never equals one that has one.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.recordingFragment, other.recordingFragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, recordingFragment);
    }

    @Override
    public String toString() {
        return "RecordingLink(" + "typename=" + typename + ", recordingFragment=" + recordingFragment + ")";
    }
}
