package inputs;

import app.content.model.RecordingsListPageContentConfig;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Writes GetRecordingsListPageContentQuery's "config" input into the object the query has opened:
 * "offset" and "sort" only when present (an absent optional field is left out), "limit" and "id"
 * always. The sort is written by enum name, or as given for any other value. An input type is only
 * written, never read.
 */
public final class RecordingsListPageContentConfigAdapter implements Adapter {
    public static final RecordingsListPageContentConfigAdapter INSTANCE = new RecordingsListPageContentConfigAdapter();

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        RecordingsListPageContentConfig value = (RecordingsListPageContentConfig) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        if (value.offset instanceof Optional.Present) {
            writer.name("offset");
            Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, (Integer) ((Optional.Present) value.offset).getValue());
        }
        writer.name("limit");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.limit);
        if (value.sort instanceof Optional.Present) {
            writer.name("sort");
            Object sort = ((Optional.Present) value.sort).getValue();
            if (sort instanceof Enum) {
                writer.value(((Enum) sort).name());
            } else {
                Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, sort);
            }
        }
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pageContentId);
    }
}
