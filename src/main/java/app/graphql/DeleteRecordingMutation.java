package app.graphql;

import app.graphql.adapter.DeleteRecordingWrapperAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Deletes one of the user's recordings by id: {@code deleteRecording2}, read as {@link DeleteRecordingWrapper} by
 * {@link DeleteRecordingWrapperAdapter} (a DeleteRecordingResultOk, or a DeleteRecordingResultError with its
 * code and message). Written from that data adapter and its one caller (app.recordingsdata.RecordingsRepository),
 * as a persisted mutation like the others: the id is the document's SHA-256.
 */
public final class DeleteRecordingMutation implements Mutation<DeleteRecordingWrapper> {
    public static final String OPERATION_DOCUMENT = "mutation DeleteRecording($recordingId: String!) { deleteRecording2(recordingId: $recordingId) { __typename ... on DeleteRecordingResultError { code message } } }";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "DeleteRecording";

    public final String recordingId;

    public DeleteRecordingMutation(String recordingId) {
        AppUtils.checkParameterNotNull(recordingId, "recordingId");
        this.recordingId = recordingId;
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        writer.name("recordingId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.recordingId);
    }

    @Override
    public Adapter<DeleteRecordingWrapper> adapter() {
        return new ObjectAdapter(DeleteRecordingWrapperAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Mutation");
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DeleteRecordingMutation && this.recordingId.equals(((DeleteRecordingMutation) other).recordingId));
    }

    @Override
    public int hashCode() {
        return this.recordingId.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteRecordingMutation(recordingId=" + this.recordingId + ")";
    }
}
