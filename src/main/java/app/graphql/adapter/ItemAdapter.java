/*
 * Converts a Linear value to and from a JSON object holding one "item" member, whose nested object
 * is handled by PlaybackItemAdapter. Writing brackets the delegate call with
 * beginObject/endObject, and reading gets the same framing from ObjectAdapter with buffering off.
 * No NullableAdapter is involved, so the item is read as an object. A missing member leaves item
 * null, which is checked before Linear is built.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import app.graphql.Item;
import app.graphql.Linear;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Linear]
 */
public final class ItemAdapter implements Adapter {
    public static final ItemAdapter INSTANCE = new ItemAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf("item");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Linear linear = (Linear) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(linear, "value");
        // The outer object is opened by the caller; this writes only the member name and its
        // nested object.
        writer.name("item");
        Adapter playbackItemAdapter = PlaybackItemAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        // PlaybackItemAdapter is handed a position inside an object, so the braces come from here.
        writer.beginObject();
        playbackItemAdapter.toJson(writer, customScalarAdapters, linear.item);
        writer.endObject();
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        Item item = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    PlaybackItemAdapter playbackItemAdapter = PlaybackItemAdapter.INSTANCE;
                    Adapter scalarAdapters = Adapters.StringAdapter;
                    // ObjectAdapter consumes the nested braces, matching the explicit pair written
                    // in toJson.
                    Adapter nullableAdapter = new ObjectAdapter(playbackItemAdapter, false);
                    item = (Item) nullableAdapter.fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // item stays null when the member never appears, and this check covers that
                    // case before Linear is built.
                    AppUtils.requireNonNull(item);
                    return new Linear(item);
            }
        }
    }
}
