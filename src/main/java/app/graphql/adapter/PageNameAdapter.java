/*
 * Maps an Analytics2 value to and from a JSON object with one required string field, "page_name",
 * which is stored in its pageName field.
 */
package app.graphql.adapter;

import app.graphql.Analytics2;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class PageNameAdapter implements Adapter {
    public static final PageNameAdapter INSTANCE = new PageNameAdapter();
    /**
     * The JSON key uses an underscore while the Java field is pageName; this list holds the JSON
     * spelling, which is what selectName matches.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("page_name");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Analytics2 analytics2 = (Analytics2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analytics2, "value");
        // Writes just the one field; opening and closing the surrounding object is left to the
        // caller.
        jsonResponseWriter.name("page_name");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, analytics2.pageName);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // A repeated "page_name" keeps the last string read; any index other than 0 ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter scalarAdapters = Adapters.StringAdapter;
            str = (String) scalarAdapters.fromJson(reader, customScalarAdapters);
        }
        // If "page_name" is absent, this throws NullPointerException instead of building
        // Analytics2 with a null name.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new Analytics2(str);
    }
}
