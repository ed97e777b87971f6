/*
 * Converts an AssumeProfileData, which holds one nested object under the name "assumeProfile", to
 * and from GraphQL response JSON, and ProfileResultAdapter handles that nested object's own
 * fields. toJson writes the field name and then the nested object, either straight into a
 * MapJsonWriter or into a temporary MapJsonWriter whose finished tree is passed on with the
 * caller's writer. fromJson reads fields by name and wraps the nested value in a new
 * AssumeProfileData.
 */
package app.graphql.adapter;

import app.graphql.AssumeProfileData;
import app.graphql.AssumedProfile;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

public final class AssumeProfileAdapter implements Adapter {

    /**
     * The class keeps no per-call state, so this single shared instance serves every call.
     */
    public static final AssumeProfileAdapter INSTANCE = new AssumeProfileAdapter();

    /**
     * Names handed to selectName in fromJson, where index 0 means "assumeProfile".
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("assumeProfile");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        AssumedProfile assumedProfile;

        AssumeProfileData assumeProfileData = (AssumeProfileData) value;

        AppUtils.checkParameterNotNull(jsonWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(assumeProfileData, "value");

        jsonWriter.name("assumeProfile");

        Adapter adapter = ProfileResultAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;

        // A MapJsonWriter target receives the nested object directly; any other writer gets the
        // same beginObject, field and endObject sequence built first in a separate MapJsonWriter,
        // so both branches must stay in step.
        if (jsonWriter instanceof MapJsonWriter) {
            assumedProfile = assumeProfileData.assumeProfile;
            jsonWriter.beginObject();
            adapter.toJson(jsonWriter, customScalarAdapters, assumedProfile);
            jsonWriter.endObject();
        } else {
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();

            assumedProfile = assumeProfileData.assumeProfile;

            bufferedResponseWriter.beginObject();
            adapter.toJson(bufferedResponseWriter, customScalarAdapters, assumedProfile);
            bufferedResponseWriter.endObject();

            // root() is the tree the buffer assembled; after the null check it goes to
            // helper.JsonWriting.writeAny together with the original writer.
            Object value2 = bufferedResponseWriter.root();

            AppUtils.requireNonNull(value2);

            helper.JsonWriting.writeAny(jsonWriter, value2);
        }
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AssumedProfile assumedProfile = null;

        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // The nested object is read each time selectName returns 0; a repeated "assumeProfile"
        // overwrites the earlier value, and any other result ends the loop.
        while (jsonReader.selectName(AssumeProfileAdapter.RESPONSE_NAMES) == 0) {
            // ObjectAdapter puts the object's braces around ProfileResultAdapter's field reads;
            // the true flag asks for a buffered read.
            Adapter adapter = new ObjectAdapter(ProfileResultAdapter.INSTANCE, true);
            assumedProfile = (AssumedProfile) adapter.fromJson(jsonReader, customScalarAdapters);
        }

        // assumedProfile is still null at this point only when the response had no "assumeProfile"
        // field.
        AppUtils.requireNonNull(assumedProfile);

        return new AssumeProfileData(assumedProfile);
    }
}
