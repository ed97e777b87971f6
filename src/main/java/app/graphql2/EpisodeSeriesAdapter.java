/*
 * Streams the five series fields between JSON and an EpisodeRef. fromJson accepts the fields in
 * any order and delegates parent, titleInfo and synopsis to their own adapters through
 * ObjectAdapter. It then insists on parent and titleInfo and lets the other three stay null.
 * toJson writes all five, emitting JSON null for absent optional ones.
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
 * Adapter of an offline episode's series.
 * Reads and writes the fields only; the caller opens and closes the object (ObjectAdapter).
 */
public final class EpisodeSeriesAdapter implements Adapter<EpisodeRef> {
    public static final EpisodeSeriesAdapter INSTANCE = new EpisodeSeriesAdapter();
    /** The same instance, under the name some callers use. */
    public static final EpisodeSeriesAdapter instance = INSTANCE;

    /**
     * Each position here is a case label in fromJson, running from parent at 0 to label at 4. Keep
     * the list and the switch in step.
     */
    public static final List<String> RESPONSE_NAMES = Arrays.asList("parent", "displayTitle", "titleInfo", "synopsis", "label");

    @Override
    public EpisodeRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Object parent = null;
        Object displayTitle = null;
        Object titleInfo = null;
        Object synopsis = null;
        Object label = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0: parent = new ObjectAdapter(OfflineSeriesParentAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                // NullableStringAdapter turns a JSON null into null, and an absent key also leaves
                // null, so displayTitle cannot tell the two apart.
                case 1: displayTitle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                case 2: titleInfo = new ObjectAdapter(OfflineTitleInfoAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters); break;
                // NullableAdapter checks for a JSON null before ObjectAdapter opens the nested
                // object, so a null synopsis reads as null rather than reaching TextValueAdapter.
                case 3: synopsis = new NullableAdapter(new ObjectAdapter(TextValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
                case 4: label = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters); break;
                default:
                    // Only the two fields read with non-nullable adapters are checked. parent is
                    // tested first, so a payload missing both reports parent.
                    if (parent == null) throw new IllegalStateException("EpisodeRef: parent is missing");
                    if (titleInfo == null) throw new IllegalStateException("EpisodeRef: titleInfo is missing");
                    return new EpisodeRef((OfflineSeriesParent) parent, (String) displayTitle, (OfflineTitleInfo) titleInfo, (TextValue) synopsis, (String) label);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, EpisodeRef value) {
        writer.name("parent");
        new ObjectAdapter(OfflineSeriesParentAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.parent);
        writer.name("displayTitle");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle);
        writer.name("titleInfo");
        new ObjectAdapter(OfflineTitleInfoAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.titleInfo);
        writer.name("synopsis");
        // A null synopsis is written as JSON null by NullableAdapter rather than skipped, so every
        // key appears in the output.
        new NullableAdapter(new ObjectAdapter(TextValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.synopsis);
        writer.name("label");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.label);
    }
}
