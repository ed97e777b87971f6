/*
 * Reads and writes the members of a Schedule, a nullable "media" object and a nullable
 * "scheduleRecordingMessage" object, through static helpers on a class with no instance. The
 * caller supplies the enclosing object's braces for both helpers. media goes through
 * MediaItemAdapter2 inside ObjectAdapter with buffering on, which that adapter relies on because
 * it rewinds the reader to parse its content fragment. scheduleRecordingMessage goes through
 * TextAdapter with buffering off. Neither member is required, so a missing one leaves a null
 * field.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import graphql.MediaItem;
import graphql.Schedule;
import app.graphql.ScheduleRecordingMessage;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Schedule]
 */
public abstract class ScheduleAdapter implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"media", "scheduleRecordingMessage"});

    /**
     * Loops over the listed members until selectName stops returning an index, then builds the
     * Schedule from whatever was read.
     */
    public static Schedule readSchedule(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        MediaItem media = null;
        ScheduleRecordingMessage scheduleRecordingMessage = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    MediaItemAdapter2 contentItemAdapter = MediaItemAdapter2.INSTANCE;
                    // Buffered so that MediaItemAdapter2 can rewind within the media object.
                    Adapter nullableAdapter = new ObjectAdapter(contentItemAdapter, true);
                    media = (MediaItem) new NullableAdapter(nullableAdapter).fromJson(reader, customScalarAdapters);
                    break;

                case 1:
                    TextAdapter textAdapter = TextAdapter.INSTANCE;
                    // Reuses the local declared in case 0, still in scope in this switch block,
                    // now with buffering off.
                    nullableAdapter = new ObjectAdapter(textAdapter, false);
                    scheduleRecordingMessage = (ScheduleRecordingMessage) new NullableAdapter(nullableAdapter).fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // No check runs here: {"scheduleRecordingMessage":null} yields a Schedule with
                    // both fields null.
                    return new Schedule(media, scheduleRecordingMessage);
            }
        }
    }

    /**
     * Writes media, then scheduleRecordingMessage, each as JSON null when absent, using the same
     * adapter chains as readSchedule.
     */
    public static void writeSchedule(JsonWriter writer,
                                     CustomScalarAdapters customScalarAdapters,
                                     Schedule value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("media");
        MediaItemAdapter2 contentItemAdapter = MediaItemAdapter2.INSTANCE;
        Adapter nullableAdapter = new ObjectAdapter(contentItemAdapter, true);
        new NullableAdapter(nullableAdapter).toJson(writer, customScalarAdapters, value.media);
        writer.name("scheduleRecordingMessage");
        TextAdapter textAdapter = TextAdapter.INSTANCE;
        nullableAdapter = new ObjectAdapter(textAdapter, false);
        new NullableAdapter(nullableAdapter).toJson(writer, customScalarAdapters, value.scheduleRecordingMessage);
    }
}
