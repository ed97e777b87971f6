package app.graphql.adapter;

import app.graphql.ProfileTokenData;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Static read and write for an object whose only field is the required string "profileToken".
 * There is no INSTANCE.
 */
public abstract class ProfileTokenAdapter implements ObjectAdapter {

    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("profileToken");

    public static ProfileTokenData read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String profileToken = null;

        // Index 0 of RESPONSE_NAMES is "profileToken", and any other selectName result ends the
        // loop. If the key repeats, the last value wins.
        while (jsonReader.selectName(ProfileTokenAdapter.RESPONSE_NAMES) == 0) {
            profileToken = (String) Adapters.stringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // Fails when no "profileToken" key was read.
        AppUtils.requireNonNull(profileToken);

        return new ProfileTokenData(profileToken);
    }

    public static void write(JsonResponseWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ProfileTokenData value) {
        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");

        jsonWriter.name("profileToken");
        Adapters.stringAdapter.toJson(jsonWriter, customScalarAdapters, value.profileToken);
    }
}
