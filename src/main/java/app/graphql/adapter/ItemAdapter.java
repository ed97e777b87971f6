package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import com.google.android.material.internal.ListUtils;
import app.graphql.Item;
import app.graphql.Linear;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Linear]
 */
public final class ItemAdapter implements ObjectAdapter {
    /**
     * One shared instance with no per-call state.
     */
    public static final ItemAdapter INSTANCE = new ItemAdapter();

    /**
     * The single entry is index 0, handled by case 0 in read.
     */
    public static final List FIELD_NAMES = ListUtils.listOf("item");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Linear linear = (Linear) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(linear, "value");
        writer.name("item");
        ObjectAdapter playbackItemAdapter = PlaybackItemAdapter.INSTANCE;
        ScalarAdapters scalarAdapters = Adapters.stringAdapter;
        // The item is written as a nested object whose fields PlaybackItemAdapter fills in.
        writer.beginObject();
        playbackItemAdapter.write(writer, customScalarAdapters, linear.item);
        writer.endObject();
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        Item item = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    PlaybackItemAdapter playbackItemAdapter = PlaybackItemAdapter.INSTANCE;
                    ScalarAdapters scalarAdapters = Adapters.stringAdapter;
                    NullableAdapter nullableAdapter = new NullableAdapter(playbackItemAdapter, false);
                    item = (Item) nullableAdapter.read(reader, customScalarAdapters);
                    break;

                default:
                    // item is required. A missing or null item fails here instead of producing a
                    // Linear without one.
                    AppUtils.requireNonNull(item);
                    return new Linear(item);
            }
        }
    }
}
