/*
 * Converts a DarkImage to and from a JSON object with the single string field "sourceNonEncoded",
 * and ThemeSettingsAdapter uses it for the "dark" half of a theme. toJson writes the name and the
 * string, and fromJson reads them back; both leave the surrounding object braces to the caller.
 */
package app.graphql.adapter;

import app.graphql.DarkImage;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class SourceNonEncodedValueAdapter implements Adapter {

    public static final SourceNonEncodedValueAdapter INSTANCE = new SourceNonEncodedValueAdapter();

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("sourceNonEncoded");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        // The value is cast first, so an object of another type fails before the null checks run.
        DarkImage darkImage = (DarkImage) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(darkImage, "value");

        jsonWriter.name("sourceNonEncoded");
        // The string is written through StringAdapter without any braces; ThemeSettingsAdapter
        // supplies beginObject and endObject around this call.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, darkImage.sourceNonEncoded);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String sourceNonEncoded = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Only index 0 is read, and a repeated name keeps the last string; any other result from
        // selectName ends the loop.
        while (jsonReader.selectName(SourceNonEncodedValueAdapter.RESPONSE_NAMES) == 0) {
            sourceNonEncoded = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // The local is still null here if "sourceNonEncoded" never appeared.
        AppUtils.requireNonNull(sourceNonEncoded);

        return new DarkImage(sourceNonEncoded);
    }
}
