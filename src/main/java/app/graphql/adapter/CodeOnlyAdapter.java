/*
 * Reads and writes the string field "code" of a CodeOnlyData. The class is abstract and is used
 * only through its static read and write, which work on the same single field with Apollo's
 * StringAdapter.
 */
package app.graphql.adapter;

import app.graphql.CodeOnlyData;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public abstract class CodeOnlyAdapter implements Adapter {

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("code");

    public static CodeOnlyData read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String code = null;

        // Index 0 is the only name accepted; a second "code" overwrites the first, and the loop
        // stops as soon as selectName returns anything other than 0.
        while (jsonReader.selectName(CodeOnlyAdapter.RESPONSE_NAMES) == 0) {
            code = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // If the object had no "code" field, the local is still null when it reaches this check.
        AppUtils.requireNonNull(code);

        return new CodeOnlyData(code);
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CodeOnlyData value) {
        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");

        // write emits no braces of its own, so it must be called while the caller's object is
        // open, after beginObject and before endObject.
        jsonWriter.name("code");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.code);
    }
}
