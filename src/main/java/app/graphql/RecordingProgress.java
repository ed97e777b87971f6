/*
 * Pairs a GraphQL type name with the LabelPair read from the same object, as one immutable value
 * compared by both fields.
 */
package app.graphql;

import app.graphql2.LabelPair;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class RecordingProgress {
    public final String typename;
    public final LabelPair labelPair;

    public RecordingProgress(String typename, LabelPair labelPair) {
        this.typename = typename;
        this.labelPair = labelPair;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordingProgress)) return false;
        RecordingProgress other = (RecordingProgress) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.labelPair, other.labelPair);
    }

    @Override
    public int hashCode() {
        // The hash is 31 * (31 + h(typename)) + h(labelPair), with null counting as 0; it stays
        // consistent with equals because both use the same two fields.
        return java.util.Objects.hash(typename, labelPair);
    }

    @Override
    public String toString() {
        return "RecordingProgress(" + "typename=" + typename + ", labelPair=" + labelPair + ")";
    }
}
