/*
 * Maps a Backdrop16x9 to and from a JSON object with one required string field, "source". It uses
 * the same steps as SourceAdapter but produces a different result type.
 */
package app.graphql.adapter;

import app.graphql.Backdrop16x9;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SourceHolderAdapter implements Adapter {
    public static final SourceHolderAdapter INSTANCE = new SourceHolderAdapter();
    /**
     * Index 0 of this list is what selectName returns for "source".
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("source");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Backdrop16x9 sourceHolder = (Backdrop16x9) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceHolder, "value");
        // Writes only the field; the enclosing object is opened and closed by the caller.
        jsonResponseWriter.name("source");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, sourceHolder.source);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated "source" keeps the last string; the loop ends on any index other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter scalarAdapters = Adapters.StringAdapter;
            str = (String) scalarAdapters.fromJson(reader, customScalarAdapters);
        }
        // A missing "source" throws NullPointerException here instead of producing a Backdrop16x9
        // with no source.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new Backdrop16x9(str);
    }
}
