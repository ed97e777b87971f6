package app.graphql.adapter;

import app.graphql.IdData;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Static read and write for an object whose only field is the required string "id". There is no
 * INSTANCE.
 */
public abstract class IdWrapperAdapter implements ObjectAdapter {

    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("id");

    public static IdData read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String id = null;

        // Index 0 of RESPONSE_NAMES is "id", and any other selectName result ends the loop. If the
        // key repeats, the last value wins.
        while (jsonReader.selectName(IdWrapperAdapter.RESPONSE_NAMES) == 0) {
            id = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // Fails when no "id" key was read.
        AppUtils.requireNonNull(id);

        return new IdData(id);
    }

    public static void write(JsonResponseWriter jsonWriter, CustomScalarAdapters customScalarAdapters, IdData value) {
        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");

        jsonWriter.name("id");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
    }
}
