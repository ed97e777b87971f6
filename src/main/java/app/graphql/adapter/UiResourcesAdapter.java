/*
 * Converts data with a single uiResources object to and from UiResourcesData. The nested object's
 * fields are handled by ProfileAdapter. toJson writes the braces around those fields itself, and
 * fromJson reads through an unbuffered ObjectAdapter.
 */
package app.graphql.adapter;

import app.graphql.ProfileData;
import app.graphql.UiResourcesData;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class UiResourcesAdapter implements Adapter {

    public static final UiResourcesAdapter INSTANCE = new UiResourcesAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("uiResources");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        UiResourcesData uiResourcesData = (UiResourcesData) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(uiResourcesData, "value");
        writer.name("uiResources");
        ProfileAdapter profileAdapter = ProfileAdapter.INSTANCE;
        writer.beginObject();
        profileAdapter.toJson(writer, customScalarAdapters, uiResourcesData.uiResources);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        ProfileData profileData = null;
        // Repeats while the next selected name is uiResources; a later occurrence replaces an
        // earlier one.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            profileData = (ProfileData) new ObjectAdapter(ProfileAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // An absent uiResources key leaves profileData null, and the check happens before the
        // wrapper is constructed.
        AppUtils.requireNonNull(profileData);
        return new UiResourcesData(profileData);
    }
}
