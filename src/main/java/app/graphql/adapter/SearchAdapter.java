/*
 * Converts an object whose single field is named "search2" into a Search holding Posters, and
 * back. The field's value is parsed and written through a NullableAdapter wrapping an unbuffered
 * ObjectAdapter of PostersAdapter.
 */
package app.graphql.adapter;

import app.graphql.Posters;
import model.Search;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class SearchAdapter implements Adapter {
    public static final SearchAdapter INSTANCE = new SearchAdapter();
    /**
     * The JSON key is "search2", not "search"; a response keyed "search" would be skipped and
     * leave posters null.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("search2");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Posters posters = null;
        // Each time the loop matches index 0 it overwrites posters, so the last occurrence counts.
        while (reader.selectName(responseNames) == 0) {
            posters = (Posters) new NullableAdapter(new ObjectAdapter(PostersAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // A missing or null field still produces a Search, with posters set to null.
        return new Search(posters);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        Search search = (Search) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(search, "value");
        // toJson writes under the same "search2" key, so output round-trips through fromJson.
        jsonResponseWriter.name("search2");
        new NullableAdapter(new ObjectAdapter(PostersAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, search.posters);
    }
}
