/*
 * Provides static read and write helpers for DeleteRecordingResultOk, an object that carries only
 * its __typename. DeleteRecordingResultAdapter calls them for the ok branch of a delete result.
 */
package app.graphql.adapter;

import app.graphql.DeleteRecordingResultOk;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public abstract class TypenameOnlyAdapter3 implements Adapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * Reads from the current position to the end of the object; DeleteRecordingResultAdapter
     * rewinds the reader before calling it.
     */
    public static DeleteRecordingResultOk readTypenameOnly(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        String str2 = str;
        // The rewound object still holds the __typename found earlier, so when called from
        // DeleteRecordingResultAdapter this value is the one already checked there.
        AppUtils.requireNonNull(str2);
        return new DeleteRecordingResultOk(str2);
    }

    /**
     * Writes __typename into an object the caller has already opened; no braces are written here.
     */
    public static void writeTypenameOnly(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, DeleteRecordingResultOk deleteRecordingResultOk) {
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(deleteRecordingResultOk, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, deleteRecordingResultOk.typename);
    }
}
