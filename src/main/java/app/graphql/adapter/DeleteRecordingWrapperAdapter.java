/*
 * Handles the object whose single field "deleteRecording2" holds a DeleteRecordingData, and
 * DeleteRecordingResultAdapter reads and writes its fields. Reading goes through a buffered
 * ObjectAdapter, so the inner adapter gets a reader it can rewind, and the field is required.
 * Writing emits the same nested object either straight into the writer or through a map first,
 * depending on the writer type.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import app.graphql.DeleteRecordingData;
import app.graphql.DeleteRecordingWrapper;
import app.util.AppUtils;
import helper.JsonWriting;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class DeleteRecordingWrapperAdapter implements Adapter {

    public static final DeleteRecordingWrapperAdapter INSTANCE = new DeleteRecordingWrapperAdapter();

    /**
     * The JSON key "deleteRecording2" maps to the deleteRecording property, and toJson writes the
     * same literal key.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("deleteRecording2");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        DeleteRecordingWrapper value = (DeleteRecordingWrapper) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("deleteRecording2");
        // A buffered object is first collected in a map writer unless the writer already is one
        if (!(writer instanceof MapJsonWriter)) {
            // The inner object is opened and closed on the map writer, so root() returns a
            // complete map for the whole nested value.
            MapJsonWriter mapWriter = new MapJsonWriter();
            mapWriter.beginObject();
            DeleteRecordingResultAdapter.INSTANCE.toJson(mapWriter, customScalarAdapters, value.deleteRecording);
            mapWriter.endObject();
            Object buffered = mapWriter.root();
            AppUtils.requireNonNull(buffered);
            // writeAny copies that map, with its nesting, into the real writer under the name
            // written above.
            JsonWriting.writeAny(writer, buffered);
        } else {
            // A MapJsonWriter takes the nested object directly, so the copy step is skipped, and
            // both branches produce the same fields.
            writer.beginObject();
            DeleteRecordingResultAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.deleteRecording);
            writer.endObject();
        }
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        DeleteRecordingData deleteRecording = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // Passing true makes the ObjectAdapter buffer the object, so the inner adapter
                    // can rewind within it.
                    deleteRecording = (DeleteRecordingData) new ObjectAdapter(DeleteRecordingResultAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // A response without "deleteRecording2" leaves the value null and is rejected
                    // here before the wrapper is built.
                    AppUtils.requireNonNull(deleteRecording);
                    return new DeleteRecordingWrapper(deleteRecording);
            }
        }
    }
}
