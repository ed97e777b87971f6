/*
 * Converts an unschedule-recording result, a JSON object whose __typename decides whether it also
 * carries the fields of the Ok fragment or the Error fragment. fromJson reads __typename, then for
 * each fragment whose possible type matches it rewinds and lets that fragment adapter's static
 * read helper parse the same object. toJson writes __typename followed by the fields of whichever
 * fragments are non-null, all inside the object the caller opened.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import model.OnUnscheduleRecordingResultError;
import model.OnUnscheduleRecordingResultOk;
import model.UnscheduleRecordingResult;

import java.util.List;

public final class UnscheduleRecordingResultAdapter implements Adapter {
    public static final UnscheduleRecordingResultAdapter INSTANCE = new UnscheduleRecordingResultAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        UnscheduleRecordingResult result = (UnscheduleRecordingResult) value;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, result.__typename);
        OnUnscheduleRecordingResultOk onOk = result.onUnscheduleRecordingResultOk;
        if (onOk != null) {
            // OnUnscheduleRecordingResultOkAdapter.write emits a __typename field of its own into
            // this same object.
            OnUnscheduleRecordingResultOkAdapter.write(writer, customScalarAdapters, onOk);
        }
        OnUnscheduleRecordingResultError onError = result.onUnscheduleRecordingResultError;
        if (onError != null) {
            // The Error fragment adds its code and message fields after everything above.
            OnUnscheduleRecordingResultErrorAdapter.write(writer, customScalarAdapters, onError);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        OnUnscheduleRecordingResultError onError = null;
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            // Without __typename neither fragment can be selected, so the read stops with
            // IllegalStateException.
            throw new IllegalStateException("__typename was not found");
        }
        BooleanExpression okCondition = BooleanExpressions.possibleTypes("UnscheduleRecordingResultOk");
        AdapterContext adapterContext = customScalarAdapters.getAdapterContext();
        OnUnscheduleRecordingResultOk onOk;
        // The condition is tested against the typename read above, together with the variables
        // from the adapter context.
        if (BooleanExpressions.evaluate(okCondition, adapterContext.variables(), typename, adapterContext, null)) {
            // The scan for __typename has already moved into the object, so the reader goes back
            // to its start before the fragment reads it.
            reader.rewind();
            onOk = OnUnscheduleRecordingResultOkAdapter.read(reader, customScalarAdapters);
        } else {
            onOk = null;
        }
        // This test is not an else branch; a typename that matches neither condition leaves both
        // fragments null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnscheduleRecordingResultError"), adapterContext.variables(), typename, adapterContext, null)) {
            // Rewinds again, so the Error fragment sees the object from its start whether or not
            // the Ok fragment was read.
            reader.rewind();
            onError = OnUnscheduleRecordingResultErrorAdapter.read(reader, customScalarAdapters);
        }
        // Either fragment may be null here, but typename is always set because the null case threw
        // above.
        return new UnscheduleRecordingResult(typename, onOk, onError);
    }
}
