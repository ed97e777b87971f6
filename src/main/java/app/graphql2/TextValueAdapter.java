/*
 * Reads and writes a TextValue as a JSON object with one optional string field, text. No field is
 * required, so an object without text still produces a TextValue that holds null.
 */
package app.graphql2;

import app.util.AppUtils;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TextValueAdapter implements Adapter {

    public static final TextValueAdapter INSTANCE = new TextValueAdapter();

    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("text");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TextValue textValue = (TextValue) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(textValue, "value");
        writer.name("text");
        // NullableStringAdapter writes a null text as JSON null, so the field name is always
        // followed by a value.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, textValue.text);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // If text appears more than once, the last value read wins, and a selectName result other
        // than 0 ends the loop.
        while (reader.selectName(responseNames) == 0) {
            str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new TextValue(str);
    }
}
