package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import com.google.android.material.internal.ListUtils;
import app.graphql.Item;
import app.graphql.TimestampData;
import app.graphql.TimestampValue;
import app.graphql.VideoPlaybackValue;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Item]
 */
public final class PlaybackItemAdapter implements ObjectAdapter {
    public static final PlaybackItemAdapter INSTANCE = new PlaybackItemAdapter();

    /**
     * Order fixes the case labels in read: playbackSpec is 0, startTime is 1, endTime is 2.
     */
    public static final List FIELD_NAMES = ListUtils.asList(new String[]{"playbackSpec", "startTime", "endTime"});

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Item item = (Item) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(item, "value");
        // Fields are written in FIELD_NAMES order, each as its own nested object opened and closed
        // around its adapter.
        writer.name("playbackSpec");
        ObjectAdapter videoPlaybackAdapter = VideoPlaybackAdapter.INSTANCE;
        ScalarAdapters scalarAdapters = Adapters.stringAdapter;
        writer.beginObject();
        videoPlaybackAdapter.write(writer, customScalarAdapters, item.playbackSpec);
        writer.endObject();
        writer.name("startTime");
        // startTime and endTime use different adapters and value types, so they cannot be swapped.
        ObjectAdapter timestampAdapter2 = TimestampAdapter2.INSTANCE;
        writer.beginObject();
        timestampAdapter2.write(writer, customScalarAdapters, item.startTime);
        writer.endObject();
        writer.name("endTime");
        ObjectAdapter timestampValueAdapter = TimestampValueAdapter.INSTANCE;
        writer.beginObject();
        timestampValueAdapter.write(writer, customScalarAdapters, item.endTime);
        writer.endObject();
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        VideoPlaybackValue playbackSpec = null;
        TimestampData startTime = null;
        TimestampValue endTime = null;

        // Keys may arrive in any order. Each case overwrites its variable, so a repeated key keeps
        // its last value.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    VideoPlaybackAdapter videoPlaybackAdapter = VideoPlaybackAdapter.INSTANCE;
                    ScalarAdapters scalarAdapters = Adapters.stringAdapter;
                    NullableAdapter nullableAdapter = new NullableAdapter(videoPlaybackAdapter, false);
                    playbackSpec = (VideoPlaybackValue) nullableAdapter.read(reader, customScalarAdapters);
                    break;

                case 1:
                    TimestampAdapter2 timestampAdapter2 = TimestampAdapter2.INSTANCE;
                    scalarAdapters = Adapters.stringAdapter;
                    nullableAdapter = new NullableAdapter(timestampAdapter2, false);
                    startTime = (TimestampData) nullableAdapter.read(reader, customScalarAdapters);
                    break;

                case 2:
                    TimestampValueAdapter timestampValueAdapter = TimestampValueAdapter.INSTANCE;
                    scalarAdapters = Adapters.stringAdapter;
                    nullableAdapter = new NullableAdapter(timestampValueAdapter, false);
                    endTime = (TimestampValue) nullableAdapter.read(reader, customScalarAdapters);
                    break;

                default:
                    // All three fields are required. The checks run in this order, so a missing
                    // playbackSpec is reported before a missing startTime or endTime.
                    AppUtils.requireNonNull(playbackSpec);
                    AppUtils.requireNonNull(startTime);
                    AppUtils.requireNonNull(endTime);

                    return new Item(playbackSpec, startTime, endTime);
            }
        }
    }
}
