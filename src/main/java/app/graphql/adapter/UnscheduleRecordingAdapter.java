package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.ObjectValueAdapter;
import apollo.StandardAdapters;
import apollo.StringValueAdapter;
import apollo.ValueAdapter;
import json.BufferedResponseWriter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import model.UnscheduleRecordingData;
import model.UnscheduleResult;
import util.NullChecks;

import java.util.List;

/**
 * Adapter for the "unscheduleRecording" result. The field is required: read fails without it.
 */
public final class UnscheduleRecordingAdapter implements ValueAdapter {
    public static final UnscheduleRecordingAdapter INSTANCE = new UnscheduleRecordingAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("unscheduleRecording");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        UnscheduleRecordingData unscheduleRecordingData = (UnscheduleRecordingData) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(unscheduleRecordingData, "value");
        jsonResponseWriter.name("unscheduleRecording");
        ValueAdapter unscheduleResultAdapter = UnscheduleResultAdapter.INSTANCE;
        StringValueAdapter stringAdapter = StandardAdapters.STRING;
        // A BufferedResponseWriter takes the object directly. This method writes the braces around
        // the fields emitted by the inner adapter.
        if (jsonResponseWriter instanceof BufferedResponseWriter) {
            jsonResponseWriter.beginObject();
            unscheduleResultAdapter.write(jsonResponseWriter, customScalarAdapters, unscheduleRecordingData.unscheduleResult);
            jsonResponseWriter.endObject();
            return;
        }
        // Any other writer first gets the object built in a separate BufferedResponseWriter.
        BufferedResponseWriter bufferedResponseWriter = new BufferedResponseWriter();
        bufferedResponseWriter.beginObject();
        unscheduleResultAdapter.write(bufferedResponseWriter, customScalarAdapters, unscheduleRecordingData.unscheduleResult);
        bufferedResponseWriter.endObject();
        Object result = bufferedResponseWriter.getResult();
        // The buffered object must be non-null before it is passed on with the target writer.
        NullChecks.checkNotNull(result);
        com.google.android.gms.internal.measurement.m1_2.V(jsonResponseWriter, result);
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        UnscheduleResult unscheduleResult = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // A repeated key keeps the last result.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            StringValueAdapter stringAdapter = StandardAdapters.STRING;
            unscheduleResult = (UnscheduleResult) new ObjectValueAdapter(UnscheduleResultAdapter.INSTANCE, true).read(jsonReader, customScalarAdapters);
        }
        // A response without "unscheduleRecording" reaches this with unscheduleResult still null
        // and stops here.
        NullChecks.checkNotNull(unscheduleResult);
        return new UnscheduleRecordingData(unscheduleResult);
    }
}
