package app.graphql.adapter;

import app.graphql.DeleteProfileData;
import app.graphql.DeleteProfileResult;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import apollo.json.BufferedResponseWriter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Maps DeleteProfileData. Its deleteProfile result is required on read.
 */
public final class DeleteProfileAdapter implements ObjectAdapter {
    public static final DeleteProfileAdapter INSTANCE = new DeleteProfileAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("deleteProfile");

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        DeleteProfileData deleteProfileData = (DeleteProfileData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(deleteProfileData, "value");
        writer.name("deleteProfile");
        ObjectAdapter deleteProfileResultAdapter = DeleteProfileResultAdapter.INSTANCE;
        ScalarAdapters stringAdapter = Adapters.STRING;
        // A writer that already buffers takes the object directly. Any other writer receives it
        // through a temporary buffer.
        boolean isBufferedWriter = writer instanceof BufferedResponseWriter;
        DeleteProfileResult result = deleteProfileData.deleteProfile;
        if (!isBufferedWriter) {
            // Buffer the object first, then copy the buffered value into the target writer
            BufferedResponseWriter bufferedWriter = new BufferedResponseWriter();
            bufferedWriter.beginObject();
            deleteProfileResultAdapter.write(bufferedWriter, customScalarAdapters, result);
            bufferedWriter.endObject();
            Object resultValue = bufferedWriter.getResult();
            // The buffered result must be non-null before it is handed on to the target writer.
            AppUtils.requireNonNull(resultValue);
            com.google.android.gms.internal.measurement.m1_2.V(writer, resultValue);
            return;
        }
        // Uses the same object framing as the buffered path, but written straight into the writer.
        writer.beginObject();
        deleteProfileResultAdapter.write(writer, customScalarAdapters, result);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        DeleteProfileResult deleteProfileResult = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            DeleteProfileResultAdapter adapter = DeleteProfileResultAdapter.INSTANCE;
            ScalarAdapters stringAdapter = Adapters.STRING;
            // The last "deleteProfile" key wins, and any other name ends the loop.
            deleteProfileResult = (DeleteProfileResult) new NullableAdapter(adapter, true).read(reader, customScalarAdapters);
        }
        // A response without deleteProfile is rejected here instead of yielding a
        // DeleteProfileData with a null result.
        AppUtils.requireNonNull(deleteProfileResult);
        return new DeleteProfileData(deleteProfileResult);
    }
}
