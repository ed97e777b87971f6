/*
 * Converts a TextWrapper to and from a JSON object whose only field, text, is a nullable string,
 * in the same way that TextValueAdapter handles TextValue.
 */
package app.graphql2;

import app.util.AppUtils;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TextWrapperAdapter implements Adapter {

    public static final TextWrapperAdapter INSTANCE = new TextWrapperAdapter();

    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("text");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TextWrapper textWrapper = (TextWrapper) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(textWrapper, "value");
        writer.name("text");
        // A null text is sent as JSON null through the nullable string adapter.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, textWrapper.text);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Each pass reads the value under text. Any other selectName result ends the loop, leaving
        // str as the last value read, or null when the field is absent.
        while (reader.selectName(responseNames) == 0) {
            str = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        // There is no requireNonNull step before this constructor, so an object without text still
        // yields a TextWrapper.
        return new TextWrapper(str);
    }
}
