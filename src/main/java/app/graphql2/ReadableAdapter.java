/*
 * Reads and writes a Price2 as an object with one required "readable" string field.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.util.AppUtils;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.util.List;

public final class ReadableAdapter implements Adapter {
    public static final ReadableAdapter INSTANCE = new ReadableAdapter();
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("readable");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Price2 price = (Price2) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(price, "value");
        writer.name("readable");
        // Only the field is written; the surrounding object belongs to the caller.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, price.readable);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String readable = null;
        // A repeated "readable" key keeps its last value, and the first result other than 0 ends
        // the loop.
        while (reader.selectName(fieldNames) == 0) {
            readable = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // With no "readable" key the value stays null, and it is checked before Price2 is
        // constructed.
        AppUtils.requireNonNull(readable);
        return new Price2(readable);
    }
}
