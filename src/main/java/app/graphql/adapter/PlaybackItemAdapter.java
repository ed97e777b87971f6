/*
 * Converts an Item to and from a JSON object with three nested objects: "playbackSpec" via
 * VideoPlaybackAdapter, "startTime" via TimestampAdapter2 and "endTime" via TimestampValueAdapter.
 * Writing emits each member name, then brackets the delegate call with beginObject/endObject.
 * Reading gets the same braces from ObjectAdapter with buffering off. No member goes through
 * NullableAdapter, and fromJson checks all three before constructing the Item.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import app.graphql.Item;
import app.graphql.TimestampData;
import app.graphql.TimestampValue;
import app.graphql.VideoPlaybackValue;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Item]
 */
public final class PlaybackItemAdapter implements Adapter {
    public static final PlaybackItemAdapter INSTANCE = new PlaybackItemAdapter();

    /**
     * Indices 0, 1 and 2 drive the case labels in fromJson; the order also matches the Item
     * constructor.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"playbackSpec", "startTime", "endTime"});

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Item item = (Item) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(item, "value");
        // Members are written in FIELD_NAMES order, each as a name followed by a nested object.
        writer.name("playbackSpec");
        Adapter videoPlaybackAdapter = VideoPlaybackAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        writer.beginObject();
        videoPlaybackAdapter.toJson(writer, customScalarAdapters, item.playbackSpec);
        writer.endObject();
        writer.name("startTime");
        // startTime and endTime use different adapters and value types, TimestampData and
        // TimestampValue, so the two branches are not interchangeable.
        Adapter timestampAdapter2 = TimestampAdapter2.INSTANCE;
        writer.beginObject();
        timestampAdapter2.toJson(writer, customScalarAdapters, item.startTime);
        writer.endObject();
        writer.name("endTime");
        Adapter timestampValueAdapter = TimestampValueAdapter.INSTANCE;
        writer.beginObject();
        timestampValueAdapter.toJson(writer, customScalarAdapters, item.endTime);
        writer.endObject();
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        VideoPlaybackValue playbackSpec = null;
        TimestampData startTime = null;
        TimestampValue endTime = null;

        // Members may arrive in any order; each case replaces its variable, so a repeated member
        // keeps the last value.
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    VideoPlaybackAdapter videoPlaybackAdapter = VideoPlaybackAdapter.INSTANCE;
                    Adapter scalarAdapters = Adapters.StringAdapter;
                    Adapter nullableAdapter = new ObjectAdapter(videoPlaybackAdapter, false);
                    playbackSpec = (VideoPlaybackValue) nullableAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 1:
                    TimestampAdapter2 timestampAdapter2 = TimestampAdapter2.INSTANCE;
                    // The locals declared in case 0 remain in scope for later cases of the same
                    // switch block, so they are reassigned here rather than declared again.
                    scalarAdapters = Adapters.StringAdapter;
                    nullableAdapter = new ObjectAdapter(timestampAdapter2, false);
                    startTime = (TimestampData) nullableAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 2:
                    TimestampValueAdapter timestampValueAdapter = TimestampValueAdapter.INSTANCE;
                    scalarAdapters = Adapters.StringAdapter;
                    nullableAdapter = new ObjectAdapter(timestampValueAdapter, false);
                    endTime = (TimestampValue) nullableAdapter.fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // All three are checked here, so an object missing any of them stops before
                    // the Item is built.
                    AppUtils.requireNonNull(playbackSpec);
                    AppUtils.requireNonNull(startTime);
                    AppUtils.requireNonNull(endTime);

                    return new Item(playbackSpec, startTime, endTime);
            }
        }
    }
}
