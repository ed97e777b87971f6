package app.graphql.adapter;

import app.graphql.Series;
import app.graphql.SeriesFragment;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

/**
 * Maps Series to a "series" field whose value SeriesFragmentAdapter handles.
 */
public final class SeriesAdapter implements Adapter {
    public static final SeriesAdapter INSTANCE = new SeriesAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("series");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Series series = (Series) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(series, "value");
        jsonResponseWriter.name("series");
        SeriesFragmentAdapter seriesFragmentAdapter = SeriesFragmentAdapter.INSTANCE;
        // Reading wraps SeriesFragmentAdapter the same way. Keep both sides matching or written
        // output won't read back.
        new NullableAdapter(new ObjectAdapter(seriesFragmentAdapter, true)).toJson(jsonResponseWriter, customScalarAdapters, series.series);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // No check follows, so an absent "series" field gives Series a null seriesFragment.
        SeriesFragment seriesFragment = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            SeriesFragmentAdapter seriesFragmentAdapter = SeriesFragmentAdapter.INSTANCE;
            seriesFragment = (SeriesFragment) new NullableAdapter(new ObjectAdapter(seriesFragmentAdapter, true)).fromJson(reader, customScalarAdapters);
        }
        return new Series(seriesFragment);
    }
}
