package app.graphql.adapter;

import app.graphql.ThemeNotAllowedError;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Holds only static read and write helpers for ThemeNotAllowedError, and the class itself is
 * abstract.
 */
public abstract class CodeAdapter2 implements ObjectAdapter {
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("code");

    public static ThemeNotAllowedError readCode(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String code = null;
        // A repeated "code" key keeps the last value, and any other name ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            code = (String) Adapters.STRING.read(reader, customScalarAdapters);
        }
        // code is required, so an object without it is rejected here.
        AppUtils.requireNonNull(code);
        return new ThemeNotAllowedError(code);
    }

    public static void writeCode(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, ThemeNotAllowedError value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("code");
        Adapters.STRING.write(writer, customScalarAdapters, value.code);
    }
}
