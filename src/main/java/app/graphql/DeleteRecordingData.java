/*
 * Holds the answer to a recording deletion: the __typename plus two slots, ok for the success
 * shape and error for the failure shape with its code and message. Nothing here requires that
 * exactly one slot is set.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class DeleteRecordingData {
    public final String typename;
    public final DeleteRecordingResultOk ok;
    public final ErrorPayload error;

    public DeleteRecordingData(String typename, DeleteRecordingResultOk ok, ErrorPayload error) {
        this.typename = typename;
        this.ok = ok;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteRecordingData)) return false;
        DeleteRecordingData other = (DeleteRecordingData) o;
        // All three fields are compared null-safely, so a result with ok set and error null
        // differs from one with both null.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.ok, other.ok)
                && java.util.Objects.equals(this.error, other.error);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, ok, error);
    }

    @Override
    public String toString() {
        return "DeleteRecordingData(" + "typename=" + typename + ", ok=" + ok + ", error=" + error + ")";
    }
}
