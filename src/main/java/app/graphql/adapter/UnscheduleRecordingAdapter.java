/*
 * Reads and writes UnscheduleRecordingData, whose single required field unscheduleRecording holds
 * a result handled by UnscheduleRecordingResultAdapter. Reading goes through a buffered
 * ObjectAdapter. Writing buffers the nested object in a MapJsonWriter unless the writer already is
 * one, the same pattern AddToFavoriteChannelListAdapter uses.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;
import model.UnscheduleRecordingData;
import model.UnscheduleRecordingResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UnscheduleRecordingAdapter implements Adapter {
    public static final UnscheduleRecordingAdapter INSTANCE = new UnscheduleRecordingAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("unscheduleRecording");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        UnscheduleRecordingData unscheduleRecordingData = (UnscheduleRecordingData) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(unscheduleRecordingData, "value");
        jsonResponseWriter.name("unscheduleRecording");
        Adapter unscheduleResultAdapter = UnscheduleRecordingResultAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // A MapJsonWriter can take the nested object directly, so no second buffer is created and
        // the method returns early.
        if (jsonResponseWriter instanceof MapJsonWriter) {
            jsonResponseWriter.beginObject();
            unscheduleResultAdapter.toJson(jsonResponseWriter, customScalarAdapters, unscheduleRecordingData.unscheduleResult);
            jsonResponseWriter.endObject();
            return;
        }
        // Other writers get the nested object built as a map first and then replayed with
        // writeAny, so the result adapter always writes into a MapJsonWriter.
        MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
        bufferedResponseWriter.beginObject();
        unscheduleResultAdapter.toJson(bufferedResponseWriter, customScalarAdapters, unscheduleRecordingData.unscheduleResult);
        bufferedResponseWriter.endObject();
        Object result = bufferedResponseWriter.root();
        Intrinsics.checkNotNull(result);
        helper.JsonWriting.writeAny(jsonResponseWriter, result);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        UnscheduleRecordingResult unscheduleResult = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter stringAdapter = Adapters.StringAdapter;
            // The true flag buffers the object before UnscheduleRecordingResultAdapter reads it;
            // if the field repeats, the last result replaces the earlier one.
            unscheduleResult = (UnscheduleRecordingResult) new ObjectAdapter(UnscheduleRecordingResultAdapter.INSTANCE, true).fromJson(jsonReader, customScalarAdapters);
        }
        // The result is required: a missing unscheduleRecording leaves null here, and the check
        // throws.
        Intrinsics.checkNotNull(unscheduleResult);
        return new UnscheduleRecordingData(unscheduleResult);
    }
}
