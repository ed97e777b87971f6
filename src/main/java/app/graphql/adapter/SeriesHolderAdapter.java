package app.graphql.adapter;

import app.graphql.Series;
import app.graphql.SeriesData;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import app.util.AppUtils;
import com.google.android.material.internal.ListHelper;
import json.JsonReader;
import json.JsonResponseWriter;

import java.util.List;

/**
 * Adapts SeriesData, whose only field "series" is a nullable Series object decoded by
 * SeriesAdapter.
 */
public final class SeriesHolderAdapter implements ObjectAdapter {
    public static final SeriesHolderAdapter INSTANCE = new SeriesHolderAdapter();
    public static final List<String> RESPONSE_NAMES = ListHelper.listOf("series");

    @Override // apollo.adapter.ObjectAdapter
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SeriesData seriesData = (SeriesData) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(seriesData, "value");
        jsonResponseWriter.name("series");
        // series is not null-checked here; the nullable wrapper handles a null value.
        Adapters.nullable(new NullableAdapter(SeriesAdapter.INSTANCE, true)).write(jsonResponseWriter, customScalarAdapters, seriesData.series);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Series series = null;
        // An absent "series" yields a SeriesData holding null. A repeated one keeps the last value
        // read.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            series = (Series) Adapters.nullable(new NullableAdapter(SeriesAdapter.INSTANCE, true)).read(jsonReader, customScalarAdapters);
        }
        return new SeriesData(series);
    }
}
