package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Map;
import helper.JsonFields;

/**
 * Reads and writes {@link Stage}, the feed's "play" object, inside the object its ObjectAdapter opened: every field as
 * read, in order (see {@link Stage} for why no field is picked out).
 */
public final class StageAdapter implements Adapter<Stage> {
    public static final StageAdapter instance = new StageAdapter();

    private StageAdapter() {
    }

    @Override
    public Stage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Map<String, Object> fields = JsonFields.readFields(reader, customScalarAdapters);
        return new Stage(fields);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Stage value) {
        JsonFields.writeFields(writer, customScalarAdapters, value.fields);
    }
}
