/*
 * Converts between one Item and the JSON fields of its enclosing object. fromJson gathers the four
 * fields in any order into locals, rejects the object if one is absent, and builds the Item,
 * wrapping validTo's Long in ValidToTimestampWrapper. readTimestamp unpacks the validTo object by
 * hand. toJson writes the same four names in a fixed order and rebuilds validTo's object around
 * its timestamp, so a written Item reads back to an equal one.
 */
package app.graphql2;

import app.content.model.TimestampScalar;
import app.graphql.adapter.VideoPlaybackAdapter2;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes {@link Item}'s fields (the caller opens and closes the object): playbackSpec (a
 * {@link app.graphql.VideoPlayback} object), audioLanguages (a list, kept as read), validFrom and validTo (each an
 * object holding a timestamp). All four are required, as Item's hashCode reads every one.
 */
public final class ItemAdapter implements Adapter {
    public static final ItemAdapter INSTANCE = new ItemAdapter();
    /**
     * The list's order fixes the indexes that selectName returns and fromJson branches on, so
     * reordering these names means reordering the branches too.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"playbackSpec", "audioLanguages", "validFrom", "validTo"});
    /**
     * The only name readTimestamp accepts inside the validTo object.
     */
    private static final List TIMESTAMP_NAMES = CollectionsKt.listOf("timestamp");

    private ItemAdapter() {
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Each local starts as null so the check after the loop can tell a missing field, and a
        // name that repeats keeps its last value.
        app.graphql.VideoPlayback playbackSpec = null;
        List audioLanguages = null;
        CreatedTimestamp validFrom = null;
        Long validTo = null;
        while (true) {
            // For example, a "validTo" name returns 3 and takes the readTimestamp branch. Any
            // result outside 0 to 3 ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // ObjectAdapter with false opens and closes the nested object around
                // VideoPlaybackAdapter2, which reads only its fields.
                playbackSpec = (app.graphql.VideoPlayback) new ObjectAdapter(VideoPlaybackAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // AnyAdapter keeps each list element as its plain JSON value.
                audioLanguages = new ListAdapter(Adapters.AnyAdapter).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                validFrom = (CreatedTimestamp) new ObjectAdapter(CreatedTimestampAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                validTo = readTimestamp(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // One absent field is enough to reject the whole object.
        if (playbackSpec == null || audioLanguages == null || validFrom == null || validTo == null) {
            throw new IllegalStateException("Item misses a required field");
        }
        // The list is copied, so the Item does not share the list that ListAdapter returned.
        return new Item(playbackSpec, new ArrayList(audioLanguages), validFrom, new ValidToTimestampWrapper(validTo));
    }

    /** validTo is an object with one required field, timestamp (the Timestamp scalar, a Long). */
    private static Long readTimestamp(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Long timestamp = null;
        // The reader must stand at validTo's value, which has to be an object.
        reader.beginObject();
        while (reader.selectName(TIMESTAMP_NAMES) == 0) {
            // The adapter registered for TimestampScalar.type must yield a Long, or this cast
            // throws ClassCastException.
            timestamp = (Long) customScalarAdapters.responseAdapterFor(TimestampScalar.type).fromJson(reader, customScalarAdapters);
        }
        reader.endObject();
        if (timestamp == null) {
            throw new IllegalStateException("validTo misses its timestamp");
        }
        return timestamp;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // The cast throws ClassCastException for anything but an Item.
        Item item = (Item) value;
        writer.name("playbackSpec");
        new ObjectAdapter(VideoPlaybackAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, item.playbackSpec);
        writer.name("audioLanguages");
        new ListAdapter(Adapters.AnyAdapter).toJson(writer, customScalarAdapters, item.audioLanguages);
        writer.name("validFrom");
        new ObjectAdapter(CreatedTimestampAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, item.validFrom);
        writer.name("validTo");
        // validTo has no adapter of its own, so its object is written here by hand in the same
        // form readTimestamp reads.
        writer.beginObject();
        writer.name("timestamp");
        customScalarAdapters.responseAdapterFor(TimestampScalar.type).toJson(writer, customScalarAdapters, item.validTo.timestamp);
        writer.endObject();
    }
}
