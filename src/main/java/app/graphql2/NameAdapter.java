/*
 * Reads and writes a NamedValue as an object with a single "name" string field.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

public final class NameAdapter implements Adapter {
    public static final NameAdapter INSTANCE = new NameAdapter();
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("name");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        NamedValue nameValue = (NamedValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(nameValue, "value");
        writer.name("name");
        // Writes only the field; the enclosing object is opened and closed by the caller.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, nameValue.name);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String name = null;
        // Loops while the selected key is "name", so a repeated key keeps its last value, and the
        // first other result ends reading.
        while (reader.selectName(fieldNames) == 0) {
            name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing "name" leaves name null, and that is checked here before NamedValue is built.
        AppUtils.requireNonNull(name);
        return new NamedValue(name);
    }
}
