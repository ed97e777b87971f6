/*
 * Reads and writes the single string field "profileToken" of a ProfileTokenData through static
 * read and write methods, with Apollo's StringAdapter handling the value. The class is abstract
 * and has no instance; the two methods mirror each other, so what write emits, read accepts.
 */
package app.graphql.adapter;

import app.graphql.ProfileTokenData;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public abstract class ProfileTokenAdapter implements Adapter {

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("profileToken");

    public static ProfileTokenData read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        String profileToken = null;

        // Index 0 ("profileToken") is the only name taken; a duplicated field keeps the last
        // string, and any other result from selectName stops the loop.
        while (jsonReader.selectName(ProfileTokenAdapter.RESPONSE_NAMES) == 0) {
            profileToken = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }

        // The token is still null here if the object had no "profileToken" field.
        AppUtils.requireNonNull(profileToken);

        return new ProfileTokenData(profileToken);
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ProfileTokenData value) {
        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");

        // write adds only this field, so the caller must already be inside an open object.
        jsonWriter.name("profileToken");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.profileToken);
    }
}
