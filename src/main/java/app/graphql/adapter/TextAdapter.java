/*
 * Converts ScheduleRecordingMessage to and from its single required string field "text". It writes
 * only the field. It reads by looping while the next selected name is "text", and throws if none
 * was found.
 */
package app.graphql.adapter;

import app.graphql.ScheduleRecordingMessage;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TextAdapter implements Adapter {
    public static final TextAdapter INSTANCE;
    public static final List fieldNames;

    static {
        TextAdapter adapter = new TextAdapter();
        INSTANCE = adapter;
        fieldNames = kotlin.collections.CollectionsKt.listOf("text");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        ScheduleRecordingMessage scheduleRecordingMessage = (ScheduleRecordingMessage) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scheduleRecordingMessage, "value");
        writer.name("text");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, scheduleRecordingMessage.text);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.selectName(fieldNames) == 0) {
            // Each "text" occurrence replaces the previous one, so a duplicate keeps the last
            // value.
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Ensures the message string is non-null before the message is constructed.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new ScheduleRecordingMessage(str);
    }
}
