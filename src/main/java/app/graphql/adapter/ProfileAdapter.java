/*
 * Converts a ProfileData, which holds an AvatarList under "profile", to and from JSON, and
 * AvatarListAdapter handles the nested object's "avatars" field. toJson writes the nested braces
 * itself around AvatarListAdapter.toJson, while fromJson reads them through an ObjectAdapter
 * created with false.
 */
package app.graphql.adapter;

import app.graphql.AvatarList;
import app.graphql.ProfileData;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class ProfileAdapter implements Adapter {

    public static final ProfileAdapter INSTANCE = new ProfileAdapter();

    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("profile");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        ProfileData profile = (ProfileData) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(profile, "value");

        jsonWriter.name("profile");

        // AvatarListAdapter writes only its field name and its array, so the braces here are what
        // make "profile" a nested object.
        Adapter adapter = AvatarListAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;

        AvatarList value2 = profile.profile;
        jsonWriter.beginObject();
        adapter.toJson(jsonWriter, customScalarAdapters, value2);
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AvatarList profile = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // The nested object is read each time selectName returns 0, and a repeated "profile" keeps
        // the last one.
        while (jsonReader.selectName(ProfileAdapter.RESPONSE_NAMES) == 0) {
            // ObjectAdapter takes care of the braces around AvatarListAdapter's fields; false
            // means this read is not buffered.
            Adapter adapter = new ObjectAdapter(AvatarListAdapter.INSTANCE, false);

            profile = (AvatarList) adapter.fromJson(jsonReader, customScalarAdapters);
        }

        // profile is null here only when the response had no "profile" field.
        AppUtils.requireNonNull(profile);

        return new ProfileData(profile);
    }
}
