package app.graphql.adapter;

import app.graphql.DeleteRecordingResultOk;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListHelper;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

/**
 * Static helpers for DeleteRecordingResultOk, which carries only a __typename.
 */
public abstract class TypenameOnlyAdapter3 implements ObjectAdapter {
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("__typename");

    public static DeleteRecordingResultOk readTypenameOnly(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // There is no rewind here; DeleteRecordingResultAdapter rewinds before calling this. A
        // repeated __typename keeps the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.scalarAdapters.read(jsonReader, customScalarAdapters);
        }
        String str2 = str;
        // A missing __typename fails here.
        AppUtils.requireNonNull(str2);
        return new DeleteRecordingResultOk(str2);
    }

    /**
     * Writes just the __typename field into an object the caller has already opened.
     */
    public static void writeTypenameOnly(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, DeleteRecordingResultOk deleteRecordingResultOk) {
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(deleteRecordingResultOk, "value");
        jsonResponseWriter.name("__typename");
        Adapters.scalarAdapters.write(jsonResponseWriter, customScalarAdapters, deleteRecordingResultOk.typename);
    }
}
