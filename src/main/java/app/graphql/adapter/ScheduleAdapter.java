package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListUtils;
import graphql.MediaItem;
import graphql.Schedule;
import app.graphql.ScheduleRecordingMessage;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Schedule]
 */
public abstract class ScheduleAdapter implements ObjectAdapter {
    /**
     * media is index 0 and scheduleRecordingMessage is index 1, matching the case labels in
     * readSchedule.
     */
    public static final List FIELD_NAMES = ListUtils.asList(new String[]{"media", "scheduleRecordingMessage"});

    /**
     * Both fields are optional. An object with neither key yields a Schedule with two nulls.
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
                    // media is parsed by MediaItemAdapter2, which fails when the media object has
                    // no __typename.
                    NullableAdapter nullableAdapter = new NullableAdapter(contentItemAdapter, true);
                    media = (MediaItem) Adapters.nullable(nullableAdapter).read(reader, customScalarAdapters);
                    break;

                case 1:
                    TextAdapter textAdapter = TextAdapter.INSTANCE;
                    // This flag differs from the one used for media and must match the one in
                    // writeSchedule.
                    nullableAdapter = new NullableAdapter(textAdapter, false);
                    scheduleRecordingMessage = (ScheduleRecordingMessage) Adapters.nullable(nullableAdapter).read(reader, customScalarAdapters);
                    break;

                default:
                    return new Schedule(media, scheduleRecordingMessage);
            }
        }
    }

    /**
     * Writes both keys unconditionally, in FIELD_NAMES order. The enclosing object is not opened
     * or closed here.
     */
    public static void writeSchedule(JsonResponseWriter writer,
                                     CustomScalarAdapters customScalarAdapters,
                                     Schedule value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("media");
        MediaItemAdapter2 contentItemAdapter = MediaItemAdapter2.INSTANCE;
        NullableAdapter nullableAdapter = new NullableAdapter(contentItemAdapter, true);
        Adapters.nullable(nullableAdapter).write(writer, customScalarAdapters, value.media);
        writer.name("scheduleRecordingMessage");
        TextAdapter textAdapter = TextAdapter.INSTANCE;
        nullableAdapter = new NullableAdapter(textAdapter, false);
        Adapters.nullable(nullableAdapter).write(writer, customScalarAdapters, value.scheduleRecordingMessage);
    }
}
