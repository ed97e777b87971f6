/*
 * Reads and writes a StreamsHeader with a nullable heading, a nullable description and a
 * "streamsTable" list of DeviceCast entries. fromJson dispatches on each field's index in
 * responseNames and reads the list through EnumHelper.readList with an unbuffered
 * DeviceCastAdapter as the element adapter. It returns once no listed field remains. toJson writes
 * the three fields in the same order and shape.
 */
package app.graphql.adapter;

import model.StreamsHeader;
import helper.EnumHelper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class StreamsHeaderAdapter implements Adapter {
    public static final StreamsHeaderAdapter INSTANCE = new StreamsHeaderAdapter();
    /**
     * Indices used by the read loop: 0 heading, 1 description, 2 streamsTable.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf(new String[]{"heading", "description", "streamsTable"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String heading = null;
        String description = null;
        List streamsTable = null;
        while (true) {
            // Fields may come in any order, and unlisted ones are skipped by selectName.
            int selectName = reader.selectName(responseNames);
            if (selectName == 0) {
                heading = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                if (selectName != 2) {
                    // Any index outside 0 to 2 ends the object. Fields never seen stay null, so
                    // {"heading":"Live"} yields StreamsHeader("Live", null, null).
                    return new StreamsHeader(heading, description, streamsTable);
                }
                Adapter stringAdapter = Adapters.StringAdapter;
                // Each list element is parsed by DeviceCastAdapter, with no per-element buffering.
                streamsTable = (List) EnumHelper.readList(new ObjectAdapter(DeviceCastAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
            } else {
                description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        StreamsHeader streamsHeader = (StreamsHeader) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streamsHeader, "value");
        jsonResponseWriter.name("heading");
        // Heading and description share the nullable string adapter, so either may be null in the
        // output.
        Adapter adapterHolder = Adapters.NullableStringAdapter;
        adapterHolder.toJson(jsonResponseWriter, customScalarAdapters, streamsHeader.heading);
        jsonResponseWriter.name("description");
        adapterHolder.toJson(jsonResponseWriter, customScalarAdapters, streamsHeader.description);
        jsonResponseWriter.name("streamsTable");
        // The list is written with the same element adapter used for reading, keeping the format
        // symmetric.
        EnumHelper.list(new ObjectAdapter(DeviceCastAdapter.INSTANCE, false), 1).toJson(jsonResponseWriter, customScalarAdapters, streamsHeader.streamsTable);
    }
}
