/*
 * Reads and writes the data of the schedule-recording mutation, whose single key holds an object.
 * Both directions pass that object's inner fields to ScheduleAdapter's static methods through one
 * shared SCHEDULE adapter, built once rather than on each call. fromJson keeps the last object
 * read for the key and fails if none was seen.
 */
package app.graphql.adapter;

import app.graphql.ScheduleRecordingData;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import graphql.Schedule;
import java.util.List;

/**
 * Adapter for the data of ScheduleRecordingMutation: one required field, "scheduleRecording", an object whose
 * fields (media, scheduleRecordingMessage) {@link ScheduleAdapter} reads and writes.
 */
public final class ScheduleRecordingAdapter implements Adapter {
    public static final ScheduleRecordingAdapter INSTANCE = new ScheduleRecordingAdapter();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("scheduleRecording");

    /** The result object's fields, through ScheduleAdapter's static reader and writer; ObjectAdapter adds the braces. */
    private static final Adapter SCHEDULE = new ObjectAdapter(new Adapter() {
        @Override
        public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            // The ObjectAdapter around this is built with false, so the object's fields come
            // straight from the reader it is given, with no buffering step.
            return ScheduleAdapter.readSchedule(reader, customScalarAdapters);
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
            ScheduleAdapter.writeSchedule(writer, customScalarAdapters, (Schedule) value);
        }
    }, false);

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Schedule scheduleRecording = null;
        // Any index other than 0 ends the loop, and a repeated key overwrites the object read
        // earlier.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            scheduleRecording = (Schedule) SCHEDULE.fromJson(reader, customScalarAdapters);
        }
        // The field is required: without the key, reading fails here with an IllegalStateException
        // rather than returning data that holds null.
        if (scheduleRecording == null) {
            throw new IllegalStateException("scheduleRecording was not found");
        }
        return new ScheduleRecordingData(scheduleRecording);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        writer.name("scheduleRecording");
        // The value is cast to ScheduleRecordingData, and its object goes out between the braces
        // SCHEDULE writes.
        SCHEDULE.toJson(writer, customScalarAdapters, ((ScheduleRecordingData) value).scheduleRecording);
    }
}
