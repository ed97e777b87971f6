package app.graphql.adapter;

import app.graphql.RecordingsListPageContent;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

/**
 * Maps the recordingsListPageContent object to RecordingsListPageContent: "__typename" and
 * "totalCount", both required. Other fields (the items) are skipped by selectName.
 */
public final class RecordingsListPageAdapter implements Adapter {
    public static final RecordingsListPageAdapter INSTANCE = new RecordingsListPageAdapter();
    public static final List<String> RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename", "totalCount");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        Integer totalCount = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    AppUtils.requireNonNull(typename);
                    AppUtils.requireNonNull(totalCount);
                    return new RecordingsListPageContent(typename, totalCount);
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
    }
}
