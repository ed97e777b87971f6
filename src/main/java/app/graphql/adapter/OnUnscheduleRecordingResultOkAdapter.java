/*
 * Static helpers for a success result that carries only its __typename. read requires that field,
 * and write emits just its name and value into an object the caller has opened.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.OnUnscheduleRecordingResultOk;

import java.util.List;
import java.util.Objects;

public abstract class OnUnscheduleRecordingResultOkAdapter implements Adapter {
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    public static OnUnscheduleRecordingResultOk read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        // Stops at the first result other than index 0; a repeated __typename keeps the last
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // If __typename never appeared, this throws NullPointerException instead of building the
        // object.
        Objects.requireNonNull(typename);
        return new OnUnscheduleRecordingResultOk(typename);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUnscheduleRecordingResultOk value) {
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename);
    }
}
