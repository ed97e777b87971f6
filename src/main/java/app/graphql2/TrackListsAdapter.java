/*
 * Converts the three recommendation lists of an offline episode between JSON and a TrackLists
 * value, field by field, inside an object the caller has already opened. fromJson loops on
 * selectName against RESPONSE_NAMES and fills whichever of bestMatch, popular and recommended
 * appear. It builds the result once selectName reports no further known name. toJson writes the
 * same three names in a fixed order. Every list goes through the same nested adapter chain, so
 * each list may be null and each element is an object read or written by OfflineCdpItemAdapter.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter of an offline episode's recommendation lists.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class TrackListsAdapter implements Adapter<TrackLists> {
    public static final TrackListsAdapter INSTANCE = new TrackListsAdapter();
    /** The same instance, under the name some callers use. */
    public static final TrackListsAdapter instance = INSTANCE;

    /**
     * The index of each name here is its case number in fromJson's switch, so reordering this list
     * changes which field a value lands in.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("bestMatch", "popular", "recommended");

    @Override
    public TrackLists fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        // Each list starts as null, so a field absent from the JSON ends up null in the result
        // instead of failing the parse.
        Object bestMatch = null;
        Object popular = null;
        Object recommended = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: bestMatch = new NullableAdapter(new ListAdapter(new ObjectAdapter(OfflineCdpItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
                case 1: popular = new NullableAdapter(new ListAdapter(new ObjectAdapter(OfflineCdpItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
                case 2: recommended = new NullableAdapter(new ListAdapter(new ObjectAdapter(OfflineCdpItemAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters); break;
                default:
                    return new TrackLists((List) bestMatch, (List) popular, (List) recommended);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrackLists value) {
        writer.name("bestMatch");
        new NullableAdapter(new ListAdapter(new ObjectAdapter(OfflineCdpItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.bestMatch);
        writer.name("popular");
        new NullableAdapter(new ListAdapter(new ObjectAdapter(OfflineCdpItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.popular);
        writer.name("recommended");
        new NullableAdapter(new ListAdapter(new ObjectAdapter(OfflineCdpItemAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.recommended);
    }
}
