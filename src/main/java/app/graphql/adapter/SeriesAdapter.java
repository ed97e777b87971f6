/*
 * Converts a Series to and from a JSON object with one field, "series". Its value goes through an
 * adapter built from SeriesFragmentAdapter with a true flag, and the same construction is used in
 * both directions.
 */
package app.graphql.adapter;

import app.graphql.Series;
import app.graphql.SeriesFragment;

import java.util.List;

public final class SeriesAdapter implements H3.a_2 {
    public static final SeriesAdapter INSTANCE = new SeriesAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("series");

    @Override
    public final void a(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters, Object obj) {
        Series series = (Series) obj;
        T6.b_2.s(jsonResponseWriter, "writer");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        T6.b_2.s(series, "value");
        // Only the key is written here; the caller must have opened the surrounding object.
        jsonResponseWriter.name("series");
        SeriesFragmentAdapter seriesFragmentAdapter = SeriesFragmentAdapter.INSTANCE;
        H3.c_2.a(new H3.A_2(seriesFragmentAdapter, true)).a(jsonResponseWriter, customScalarAdapters, series.series);
    }

    @Override
    public final Object b(L3.d_2 reader, H3.m_2 customScalarAdapters) {
        T6.b_2.s(reader, "reader");
        T6.b_2.s(customScalarAdapters, "customScalarAdapters");
        SeriesFragment seriesFragment = null;
        // The loop keeps the last value read for "series" and stops on any result other than 0.
        while (reader.m0(RESPONSE_NAMES) == 0) {
            SeriesFragmentAdapter seriesFragmentAdapter = SeriesFragmentAdapter.INSTANCE;
            seriesFragment = (SeriesFragment) H3.c_2.a(new H3.A_2(seriesFragmentAdapter, true)).b(reader, customScalarAdapters);
        }
        // No check follows, so seriesFragment can reach the Series constructor as null.
        return new Series(seriesFragment);
    }
}
