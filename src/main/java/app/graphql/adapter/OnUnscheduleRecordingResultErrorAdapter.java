/*
 * Static helpers that read and write an error result with two required string fields, code and
 * message. read accepts the fields in any order and keeps the last value of a repeated name. write
 * emits them in list order without surrounding braces, so it runs inside an object the caller has
 * opened.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.OnUnscheduleRecordingResultError;

import java.util.List;
import java.util.Objects;

public abstract class OnUnscheduleRecordingResultErrorAdapter implements Adapter {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"code", "message"});

    public static OnUnscheduleRecordingResultError read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String code = null;
        String message = null;
        while (true) {
            // Index 0 is code and index 1 is message; any other index ends the loop.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Both fields are required. For input with only code, message is still null
                    // here and requireNonNull throws NullPointerException.
                    Objects.requireNonNull(code);
                    Objects.requireNonNull(message);
                    return new OnUnscheduleRecordingResultError(code, message);
                }
                // Index 1 reads the message.
                message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUnscheduleRecordingResultError value) {
        writer.name("code");
        // The string adapter is fetched once and used for both fields.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.code);
        writer.name("message");
        stringAdapter.toJson(writer, customScalarAdapters, value.message);
    }
}
