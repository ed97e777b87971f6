package app.graphql.adapter;

import app.graphql.UpdateProfile;
import app.graphql.UpdateProfileData;
import app.util.AppUtils;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.json.BufferedResponseWriter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Holds the single required updateProfile field, serialized through UpdateProfileResultAdapter.
 */
public final class UpdateProfileDataAdapter implements ObjectAdapter {

    public static final UpdateProfileDataAdapter INSTANCE = new UpdateProfileDataAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("updateProfile");

    @Override
    public final void toJson(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        UpdateProfileData updateProfileData = (UpdateProfileData) obj;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(updateProfileData, "value");
        writer.name("updateProfile");
        UpdateProfileResultAdapter updateProfileResultAdapter = UpdateProfileResultAdapter.INSTANCE;
        // The result object is buffered. A writer that is not a BufferedResponseWriter gets the
        // object built in a fresh buffer, whose non-null result is then passed on with the writer.
        // A buffered writer receives the object directly.
        if (!(writer instanceof BufferedResponseWriter)) {
            BufferedResponseWriter bufferedResponseWriter = new BufferedResponseWriter();
            bufferedResponseWriter.beginObject();
            updateProfileResultAdapter.toJson(bufferedResponseWriter, customScalarAdapters, updateProfileData.updateProfile);
            bufferedResponseWriter.endObject();
            Object result = bufferedResponseWriter.getResult();
            AppUtils.requireNonNull(result);
            com.google.android.gms.internal.measurement.m1_2.V(writer, result);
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
            // The true flag pairs with the buffered write path. A repeated key keeps the last
            // value.
            updateProfile = (UpdateProfile) new NullableAdapter(UpdateProfileResultAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing or null updateProfile fails here.
        AppUtils.requireNonNull(updateProfile);
        return new UpdateProfileData(updateProfile);
    }
}
