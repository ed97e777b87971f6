/*
 * Provides static read and write helpers for ErrorPayload, an object with the string fields "code"
 * and "message". DeleteRecordingResultAdapter calls them for the error branch of a
 * delete-recording result.
 */
package app.graphql.adapter;

import app.graphql.ErrorPayload;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public abstract class ErrorPayloadAdapter implements Adapter {
    /**
     * The order matters: selectName returns 0 for "code" and 1 for "message", and the read loop
     * maps those indexes back to fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"code", "message"});

    /**
     * Reads from the reader's current position to the end of the object, so a caller that has
     * already passed these fields must rewind first.
     */
    public static ErrorPayload readErrorPayload(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                String str3 = str;
                // A field absent from the object leaves its variable null when it reaches
                // requireNonNull.
                AppUtils.requireNonNull(str3);
                String str4 = str2;
                AppUtils.requireNonNull(str4);
                return new ErrorPayload(str3, str4);
            } else {
                str2 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes code and then message into an object the caller has already opened.
     */
    public static void writeErrorPayload(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, ErrorPayload errorPayload) {
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(errorPayload, "value");
        jsonResponseWriter.name("code");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, errorPayload.code);
        jsonResponseWriter.name("message");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, errorPayload.message);
    }
}
