/*
 * Converts DeleteRecordingData, a result object whose __typename decides which of two shapes it
 * carries: an ok part holding only a typename, or an error payload with code and message. Reading
 * takes __typename first, then tests it against the "DeleteRecordingResultOk" and
 * "DeleteRecordingResultError" type conditions. For each match it rewinds and reads the object
 * again with TypenameOnlyAdapter3 or ErrorPayloadAdapter. Writing emits __typename and then the
 * fields of whichever parts are non-null into the same open object.
 */
package app.graphql.adapter;

import app.graphql.DeleteRecordingData;
import app.graphql.DeleteRecordingResultOk;
import app.graphql.ErrorPayload;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import conditions.ResultKt;
import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class DeleteRecordingResultAdapter implements Adapter {
    public static final DeleteRecordingResultAdapter INSTANCE = new DeleteRecordingResultAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    /**
     * Each part is written only when it is non-null, so when both are null the object holds just
     * __typename.
     */
    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        DeleteRecordingData deleteRecordingData = (DeleteRecordingData) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(deleteRecordingData, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, deleteRecordingData.typename);
        DeleteRecordingResultOk deleteRecordingResultOk = deleteRecordingData.ok;
        if (deleteRecordingResultOk != null) {
            TypenameOnlyAdapter3.writeTypenameOnly(jsonResponseWriter, customScalarAdapters, deleteRecordingResultOk);
        }
        ErrorPayload errorPayload = deleteRecordingData.error;
        if (errorPayload != null) {
            ErrorPayloadAdapter.writeErrorPayload(jsonResponseWriter, customScalarAdapters, errorPayload);
        }
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        ErrorPayload errorPayload = null;
        String str = null;
        // Only __typename is selected here. The loop ends at the first result other than 0, which
        // leaves the reader at the end of the object.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        String str2 = str;
        // A missing __typename fails here, before any part is read, because both type tests need
        // it.
        if (str2 == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }
        BooleanExpression typeCondition = ResultKt.typeCondition("DeleteRecordingResultOk");
        // The adapter context supplies the variables that ResultKt.matches evaluates together with
        // the typename.
        AdapterContext executionContext = customScalarAdapters.getAdapterContext();
        DeleteRecordingResultOk deleteRecordingResultOk;
        if (ResultKt.matches(typeCondition, executionContext.variables(), str2, executionContext)) {
            // Each matching branch rewinds first, because the typename pass has already read to
            // the end of the object.
            jsonReader.rewind();
            deleteRecordingResultOk = TypenameOnlyAdapter3.readTypenameOnly(jsonReader, customScalarAdapters);
        } else {
            deleteRecordingResultOk = null;
        }
        // This test is made separately from the first one, so its outcome does not depend on that
        // result; errorPayload stays null when it fails.
        if (ResultKt.matches(ResultKt.typeCondition("DeleteRecordingResultError"), executionContext.variables(), str2, executionContext)) {
            jsonReader.rewind();
            errorPayload = ErrorPayloadAdapter.readErrorPayload(jsonReader, customScalarAdapters);
        }
        return new DeleteRecordingData(str2, deleteRecordingResultOk, errorPayload);
    }
}
