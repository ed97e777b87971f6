package app.graphql.adapter;

import app.graphql.CodeOnlyData;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Static read and write for an object whose only field is the required string "code". There is no
 * INSTANCE.
 */
public abstract class CodeOnlyAdapter implements ObjectAdapter {

    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("code");

    public static CodeOnlyData read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String code = null;

        // Index 0 of RESPONSE_NAMES is "code", and any other selectName result ends the loop. If
        // the key repeats, the last value wins.
        while (jsonReader.selectName(CodeOnlyAdapter.RESPONSE_NAMES) == 0) {
            code = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // Fails when no "code" key was read.
        AppUtils.requireNonNull(code);

        return new CodeOnlyData(code);
    }

    public static void write(JsonResponseWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CodeOnlyData value) {
        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");

        jsonWriter.name("code");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.code);
    }
}
