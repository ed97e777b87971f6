package app.graphql.adapter;

import app.graphql.AssumeProfileData;
import app.graphql.AssumedProfile;
import app.util.AppUtils;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import apollo.json.BufferedResponseWriter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

import java.util.List;

/**
 * Reads and writes AssumeProfileData holding one required "assumeProfile" object.
 */
public final class AssumeProfileAdapter implements ObjectAdapter {

    public static final AssumeProfileAdapter INSTANCE = new AssumeProfileAdapter();

    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("assumeProfile");

    @Override
    public final void toJson(JsonResponseWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        AssumedProfile assumedProfile;

        AssumeProfileData assumeProfileData = (AssumeProfileData) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(assumeProfileData, "value");

        jsonWriter.name("assumeProfile");

        ObjectAdapter adapter = ProfileResultAdapter.INSTANCE;
        ScalarAdapters scalarAdapters = Adapters.stringAdapter;

        // A BufferedResponseWriter receives the nested object directly.
        if (jsonWriter instanceof BufferedResponseWriter) {
            assumedProfile = assumeProfileData.assumeProfile;
            // ProfileResultAdapter writes only fields, so both branches supply the braces
            // themselves.
            jsonWriter.beginObject();
            adapter.toJson(jsonWriter, customScalarAdapters, assumedProfile);
            jsonWriter.endObject();
        } else {
            // For any other writer, the object is first built in a fresh BufferedResponseWriter.
            // Its result must be non-null and is passed with jsonWriter to m1_2.V.
            BufferedResponseWriter bufferedResponseWriter = new BufferedResponseWriter();

            assumedProfile = assumeProfileData.assumeProfile;

            bufferedResponseWriter.beginObject();
            adapter.toJson(bufferedResponseWriter, customScalarAdapters, assumedProfile);
            bufferedResponseWriter.endObject();

            Object value2 = bufferedResponseWriter.getResult();

            AppUtils.requireNonNull(value2);

            com.google.android.gms.internal.measurement.m1_2.V(jsonWriter, value2);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AssumedProfile assumedProfile = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // If the key repeats, the last object read wins. Any other selectName result ends the
        // loop.
        while (jsonReader.selectName(AssumeProfileAdapter.RESPONSE_NAMES) == 0) {
            ObjectAdapter adapter = new NullableAdapter(ProfileResultAdapter.INSTANCE, true);
            assumedProfile = (AssumedProfile) adapter.fromJson(jsonReader, customScalarAdapters);
        }

        // Fails when no "assumeProfile" key was read.
        AppUtils.requireNonNull(assumedProfile);

        return new AssumeProfileData(assumedProfile);
    }
}
