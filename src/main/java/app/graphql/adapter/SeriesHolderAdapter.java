/*
 * Wraps TypenameWithDataAdapter in a buffered ObjectAdapter inside a NullableAdapter for both
 * directions. A null series maps to JSON null, and a non-null one gets its own braces around the
 * fields TypenameWithDataAdapter writes or reads.
 */
package app.graphql.adapter;

import app.graphql.Series;
import app.graphql.SeriesData;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;

import java.util.List;

/**
 * Adapts SeriesData, whose only field "series" is a nullable Series object decoded by
 * TypenameWithDataAdapter (the __typename and the mobile series details fields).
 */
public final class SeriesHolderAdapter implements Adapter {
    public static final SeriesHolderAdapter INSTANCE = new SeriesHolderAdapter();
    /**
     * Index 0 is the only result the read loop acts on.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("series");

    @Override // apollo.adapter.ObjectAdapter
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        SeriesData seriesData = (SeriesData) obj;
        AppUtils.checkParameterNotNull(jsonResponseWriter, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(seriesData, "value");
        jsonResponseWriter.name("series");
        // fromJson builds the same wrapper with the same buffered flag, so both directions frame
        // the series object alike.
        new NullableAdapter(new ObjectAdapter(TypenameWithDataAdapter.INSTANCE, true)).toJson(jsonResponseWriter, customScalarAdapters, seriesData.series);
    }

    @Override // apollo.adapter.ObjectAdapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(jsonReader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Series series = null;
        // Example: {"series":null}, or an object without "series", gives SeriesData(null); a
        // repeated "series" keeps the last value decoded.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            series = (Series) new NullableAdapter(new ObjectAdapter(TypenameWithDataAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
        }
        return new SeriesData(series);
    }
}
