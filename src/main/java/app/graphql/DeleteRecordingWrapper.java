/*
 * Wraps the deleteRecording field as the top-level data of a mutation response, which is why it
 * implements Apollo's Mutation.Data; the inner DeleteRecordingData carries the outcome.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class DeleteRecordingWrapper implements com.apollographql.apollo3.api.Mutation.Data {
    public final DeleteRecordingData deleteRecording;

    public DeleteRecordingWrapper(DeleteRecordingData deleteRecording) {
        this.deleteRecording = deleteRecording;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeleteRecordingWrapper)) return false;
        DeleteRecordingWrapper other = (DeleteRecordingWrapper) o;
        // Delegates to DeleteRecordingData.equals, so two wrappers match when their inner
        // typename, ok and error all match.
        return java.util.Objects.equals(this.deleteRecording, other.deleteRecording);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(deleteRecording);
    }

    @Override
    public String toString() {
        return "DeleteRecordingWrapper(" + "deleteRecording=" + deleteRecording + ")";
    }
}
