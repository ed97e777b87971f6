/*
 * Converts the result of a deleteProfile call, a DeleteProfileData holding one required
 * DeleteProfileResult, to and from JSON. This adapter opens and closes the result object itself,
 * and DeleteProfileResultAdapter writes the fields inside it. For any writer other than a
 * MapJsonWriter, the object is first built in a MapJsonWriter and then copied across, while
 * reading goes through a buffered ObjectAdapter.
 */
package app.graphql.adapter;

import app.graphql.DeleteProfileData;
import app.graphql.DeleteProfileResult;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

public final class DeleteProfileAdapter implements Adapter {
    public static final DeleteProfileAdapter INSTANCE = new DeleteProfileAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("deleteProfile");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        DeleteProfileData deleteProfileData = (DeleteProfileData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(deleteProfileData, "value");
        writer.name("deleteProfile");
        Adapter deleteProfileResultAdapter = DeleteProfileResultAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The writer type decides between writing straight into the target and building the object
        // in memory first.
        boolean isBufferedWriter = writer instanceof MapJsonWriter;
        DeleteProfileResult result = deleteProfileData.deleteProfile;
        if (!isBufferedWriter) {
            // Buffer the object first, then copy the buffered value into the target writer
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            deleteProfileResultAdapter.toJson(bufferedWriter, customScalarAdapters, result);
            bufferedWriter.endObject();
            // root() returns the whole value built so far, which here is the single object just
            // closed.
            Object resultValue = bufferedWriter.root();
            AppUtils.requireNonNull(resultValue);
            helper.JsonWriting.writeAny(writer, resultValue);
            return;
        }
        // A MapJsonWriter target already collects values in memory, so the result object is
        // written into it directly.
        writer.beginObject();
        deleteProfileResultAdapter.toJson(writer, customScalarAdapters, result);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        DeleteProfileResult deleteProfileResult = null;
        // Passing true makes ObjectAdapter buffer the entire nested object before
        // DeleteProfileResultAdapter reads it; a repeated field keeps the last result read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            DeleteProfileResultAdapter adapter = DeleteProfileResultAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            deleteProfileResult = (DeleteProfileResult) new ObjectAdapter(adapter, true).fromJson(reader, customScalarAdapters);
        }
        // deleteProfile is required: if the field is absent, the result is still null at this
        // check.
        AppUtils.requireNonNull(deleteProfileResult);
        return new DeleteProfileData(deleteProfileResult);
    }
}
