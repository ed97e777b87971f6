/*
 * Reads and writes the members of an Error, two strings "code" and "message", through a pair of
 * static helpers on a class that has no instance. Neither helper opens or closes a JSON object.
 * The caller must position the reader inside the object before readError and wrap writeError in
 * beginObject/endObject. Reading accepts the members in either order and checks both before
 * building the Error.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import graphql.Error;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Error]
 */
public abstract class ErrorAdapter implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"code", "message"});

    /**
     * Loops until selectName stops returning a listed index, storing code for index 0 and message
     * for index 1; {"message":"m","code":"c"} gives Error("c", "m").
     */
    public static Error readError(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String code = null;
        String message = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 1:
                    message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // Both members are checked here, so a payload lacking code or message is
                    // caught before an Error is constructed.
                    AppUtils.requireNonNull(code);
                    AppUtils.requireNonNull(message);
                    return new Error(code, message);
            }
        }
    }

    /**
     * Writes code then message as name/value pairs into an object the caller has already opened.
     */
    public static void writeError(JsonWriter writer,
                                  CustomScalarAdapters customScalarAdapters,
                                  Error value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("code");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code);
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
}
