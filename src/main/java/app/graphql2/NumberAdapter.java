/*
 * Reads and writes a NumberEntry as an object with a single integer "number" field, using Apollo's
 * IntAdapter in both directions.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

public final class NumberAdapter implements Adapter {
    public static final NumberAdapter INSTANCE = new NumberAdapter();
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("number");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        NumberEntry numberValue = (NumberEntry) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(numberValue, "value");
        writer.name("number");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, numberValue.number);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Integer number = null;
        // Each "number" key overwrites the previous value, and any other selectName result ends
        // the loop.
        while (reader.selectName(fieldNames) == 0) {
            number = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // The boxed Integer is checked before the unboxing on the next line, because unboxing null
        // would throw a NullPointerException when "number" was missing.
        AppUtils.requireNonNull(number);
        int numberValue = number;
        return new NumberEntry(numberValue);
    }
}
