/*
 * Maps a Source to and from a JSON object with one required string field, "source".
 */
package app.graphql.adapter;

import app.graphql.Source;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SourceAdapter implements Adapter {
    public static final SourceAdapter INSTANCE = new SourceAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("source");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Source source = (Source) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "value");
        // The name and value go into whatever object the caller has opened; this method neither
        // opens nor closes one.
        jsonResponseWriter.name("source");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, source.source);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Each "source" key read replaces str, so a repeated key keeps the last value; the loop
        // ends on any index other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter scalarAdapters = Adapters.StringAdapter;
            str = (String) scalarAdapters.fromJson(reader, customScalarAdapters);
        }
        // Without a "source" field, str stays null and this throws NullPointerException, so a
        // Source is never built here with a null string.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new Source(str);
    }
}
