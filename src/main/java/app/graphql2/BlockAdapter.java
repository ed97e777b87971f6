package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.Map;
import helper.JsonFields;

/**
 * Reads and writes {@link Block}, the feed's "buy" object, inside the object its ObjectAdapter opened: every field as
 * read, in order (see {@link Block} for why no field is picked out).
 */
public final class BlockAdapter implements Adapter<Block> {
    public static final BlockAdapter instance = new BlockAdapter();

    private BlockAdapter() {
    }

    @Override
    public Block fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Map<String, Object> fields = JsonFields.readFields(reader, customScalarAdapters);
        return new Block(fields);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Block value) {
        JsonFields.writeFields(writer, customScalarAdapters, value.fields);
    }
}
