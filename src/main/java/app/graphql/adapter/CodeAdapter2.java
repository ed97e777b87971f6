/*
 * Reads and writes the single required "code" string of a ThemeNotAllowedError through two static
 * helpers. writeCode emits only the field name and its value, so the caller must already have
 * opened the enclosing JSON object, and readCode likewise expects the reader to be inside that
 * object.
 */
package app.graphql.adapter;

import app.graphql.ThemeNotAllowedError;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

public abstract class CodeAdapter2 implements Adapter {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("code");

    public static ThemeNotAllowedError readCode(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String code = null;
        // Consumes each "code" entry in turn and keeps the last one; the first index other than 0
        // stops the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If the object had no "code" field, code is still null when it reaches this check.
        AppUtils.requireNonNull(code);
        return new ThemeNotAllowedError(code);
    }

    public static void writeCode(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ThemeNotAllowedError value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("code");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code);
    }
}
