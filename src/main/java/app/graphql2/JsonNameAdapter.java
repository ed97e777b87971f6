/*
 * Reads and writes a JsonName as a JSON object with one required string field, name. fromJson
 * keeps the last name value it sees and builds the result only once no listed field is left.
 */
package app.graphql2;

import app.util.AppUtils;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class JsonNameAdapter implements Adapter {

    public static final JsonNameAdapter INSTANCE = new JsonNameAdapter();

    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("name");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        JsonName jsonName = (JsonName) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(jsonName, "value");
        writer.name("name");
        // Apollo's StringAdapter is the non-null string adapter, so name is handled as a plain
        // string both when writing and when reading.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, jsonName.name);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.selectName(responseNames) == 0) {
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing name field leaves str null, and requireNonNull stops construction rather than
        // create a JsonName without a name.
        AppUtils.requireNonNull(str);
        return new JsonName(str);
    }
}
