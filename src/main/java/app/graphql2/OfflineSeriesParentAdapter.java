/*
 * Reads and writes OfflineSeriesParent's single "info" member, which may be JSON null.
 * NullableAdapter handles the null case; otherwise an ObjectAdapter opens the nested object and
 * OfflineSeriesInfoAdapter reads its id and name inside it. The inner adapter's required-field
 * checks therefore apply only when info is present.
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
 * Adapter of an offline episode's parent series.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class OfflineSeriesParentAdapter implements Adapter<OfflineSeriesParent> {
    public static final OfflineSeriesParentAdapter INSTANCE = new OfflineSeriesParentAdapter();
    /** The same instance, under the name some callers use. */
    public static final OfflineSeriesParentAdapter instance = INSTANCE;

    public static final List<String> RESPONSE_NAMES = Arrays.asList("info");

    @Override
    public OfflineSeriesParent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object info = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                // Both a null info and a missing info member are accepted; a missing member leaves
                // the variable at its initial null.
                case 0: info = new NullableAdapter(new ObjectAdapter(OfflineSeriesInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                default:
                    return new OfflineSeriesParent((OfflineSeriesInfo) info);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OfflineSeriesParent value) {
        writer.name("info");
        // Writing mirrors reading, so a null info is written as "info": null rather than left out.
        new NullableAdapter(new ObjectAdapter(OfflineSeriesInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.info);
    }
}
