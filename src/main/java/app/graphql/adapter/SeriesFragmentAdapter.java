/*
 * Handles a series object holding a "__typename" string and the fields that SeriesDetailsAdapter
 * reads and writes, all within one JSON object. Reading runs twice over the object: once for the
 * type name, then after a rewind for the details. SeriesAdapter's true flag supplies the buffered
 * reader that the rewind needs.
 */
package app.graphql.adapter;

import app.graphql.SeriesFragment;

import app.graphql2.SeriesDetails;
import app.graphql2.SeriesDetailsAdapter;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class SeriesFragmentAdapter implements Adapter {
    public static final SeriesFragmentAdapter INSTANCE = new SeriesFragmentAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SeriesFragment seriesFragment = (SeriesFragment) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seriesFragment, "value");
        jsonResponseWriter.name("__typename");
        Adapter scalarAdapters = Adapters.StringAdapter;
        scalarAdapters.toJson(jsonResponseWriter, customScalarAdapters, seriesFragment._typename);
        // Nothing is opened before this call, so the details' output goes into the same object as
        // "__typename".
        List list = SeriesDetailsAdapter.RESPONSE_NAMES;
        SeriesDetailsAdapter.write(jsonResponseWriter, customScalarAdapters, seriesFragment.seriesDetails);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter scalarAdapters = Adapters.StringAdapter;
            str = (String) scalarAdapters.fromJson(reader, customScalarAdapters);
        }
        // Without the rewind, SeriesDetailsAdapter would start where the first pass stopped
        // instead of at the object's first field.
        reader.rewind();
        SeriesDetails read = SeriesDetailsAdapter.read(reader, customScalarAdapters);
        // The type name is checked only after the details are read, so a missing "__typename"
        // throws NullPointerException at this point.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        return new SeriesFragment(str, read);
    }
}
