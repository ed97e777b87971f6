/*
 * Converts the response of a profile update, a single updateProfile object, to and from
 * UpdateProfileData. The nested value goes through UpdateProfileResultAdapter in both directions.
 * Reading wraps it in a buffered ObjectAdapter, and writing builds it in a MapJsonWriter first
 * unless the target already is one.
 */
package app.graphql.adapter;

import app.graphql.UpdateProfile;
import app.graphql.UpdateProfileData;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class UpdateProfileDataAdapter implements Adapter {

    public static final UpdateProfileDataAdapter INSTANCE = new UpdateProfileDataAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("updateProfile");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        UpdateProfileData updateProfileData = (UpdateProfileData) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(updateProfileData, "value");
        writer.name("updateProfile");
        UpdateProfileResultAdapter updateProfileResultAdapter = UpdateProfileResultAdapter.INSTANCE;
        // For other writer kinds, the updateProfile object is assembled as an in-memory tree and
        // its root is copied to the real writer with JsonWriting.writeAny, after which the method
        // returns early.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
            bufferedResponseWriter.beginObject();
            updateProfileResultAdapter.toJson(bufferedResponseWriter, customScalarAdapters, updateProfileData.updateProfile);
            bufferedResponseWriter.endObject();
            Object result = bufferedResponseWriter.root();
            AppUtils.requireNonNull(result);
            helper.JsonWriting.writeAny(writer, result);
            return;
        }
        writer.beginObject();
        updateProfileResultAdapter.toJson(writer, customScalarAdapters, updateProfileData.updateProfile);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        UpdateProfile updateProfile = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // With true, ObjectAdapter buffers the updateProfile object before
            // UpdateProfileResultAdapter reads it, as ProfileWrapperAdapter does for its profile.
            updateProfile = (UpdateProfile) new ObjectAdapter(UpdateProfileResultAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing updateProfile key leaves null, which is checked before the data object is
        // built.
        AppUtils.requireNonNull(updateProfile);
        return new UpdateProfileData(updateProfile);
    }
}
