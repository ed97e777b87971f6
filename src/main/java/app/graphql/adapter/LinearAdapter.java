/*
 * Reads and writes LinearWrapper, whose only field linear is an optional object parsed by
 * ItemAdapter without buffering.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.graphql.Linear;
import model.LinearWrapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LinearAdapter implements Adapter {
    public static final LinearAdapter INSTANCE = new LinearAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("linear");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        LinearWrapper linearWrapper = (LinearWrapper) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(linearWrapper, "value");
        jsonResponseWriter.name("linear");
        // NullableAdapter writes JSON null when linear is null; otherwise ObjectAdapter opens and
        // closes the object around ItemAdapter's fields.
        new NullableAdapter(new ObjectAdapter(ItemAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, linearWrapper.linear);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Linear linear = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // If linear is absent, the wrapper is still built with null, and an explicit JSON null
        // also yields null through NullableAdapter; a repeated linear field keeps the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            linear = (Linear) new NullableAdapter(new ObjectAdapter(ItemAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        return new LinearWrapper(linear);
    }
}
