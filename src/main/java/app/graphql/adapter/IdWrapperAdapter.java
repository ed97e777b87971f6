/*
 * Reads and writes the string field "id" of an IdData through static read and write methods, with
 * Apollo's StringAdapter handling the value. The pair is symmetric: write emits the name and the
 * string, and read builds an IdData from them.
 */
package app.graphql.adapter;

import app.graphql.IdData;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public abstract class IdWrapperAdapter implements Adapter {

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("id");

    public static IdData read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String id = null;

        // The loop stops at the first selectName result other than 0, and a repeated "id" leaves
        // only the last string.
        while (jsonReader.selectName(IdWrapperAdapter.RESPONSE_NAMES) == 0) {
            id = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // The check follows the loop because a missing "id" leaves the local null.
        AppUtils.requireNonNull(id);

        return new IdData(id);
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, IdData value) {
        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");

        // Only the field is emitted; the surrounding object braces come from the caller.
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
    }
}
