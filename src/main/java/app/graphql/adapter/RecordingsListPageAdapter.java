/*
 * Turns one recordings-list page object into RecordingsListPageContent and back. fromJson walks
 * the object's keys once through selectName and keeps each listed value in a local. It builds the
 * result when any other index ends the walk. toJson writes the same three keys in list order.
 * Items pass through a list adapter built over RecordingAdapter, made anew on each call on both
 * paths.
 */
package app.graphql.adapter;

import app.graphql.RecordingsListPageContent;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/**
 * Maps the recordingsListPageContent object to RecordingsListPageContent: "__typename" and
 * "totalCount", both required, and "items", the page's recordings (RecordingAdapter; none when absent).
 */
public final class RecordingsListPageAdapter implements Adapter {
    public static final RecordingsListPageAdapter INSTANCE = new RecordingsListPageAdapter();
    /**
     * Order matters: selectName returns a position in this list, so cases 0, 1 and 2 in fromJson
     * must stay aligned with these names, and toJson writes the same three keys.
     */
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename", "totalCount", "items");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        Integer totalCount = null;
        // Starts as the empty list, not null, so a page with no "items" key still builds content
        // holding zero recordings.
        List items = java.util.Collections.emptyList();
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    items = (List) helper.EnumHelper.readList(new ObjectAdapter(RecordingAdapter.INSTANCE, false), 1, reader, customScalarAdapters);
                    break;
                default:
                    // Reached on any index other than 0 to 2. The two required values are checked
                    // only here, after the walk, so their keys may come in any order, such as
                    // "totalCount" before "__typename".
                    AppUtils.requireNonNull(typename);
                    AppUtils.requireNonNull(totalCount);
                    return new RecordingsListPageContent(typename, totalCount, items);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        RecordingsListPageContent value = (RecordingsListPageContent) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("totalCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
        writer.name("items");
        helper.EnumHelper.listAdapter(new ObjectAdapter(RecordingAdapter.INSTANCE, false), 1).toJson(writer, customScalarAdapters, value.items);
    }
}
