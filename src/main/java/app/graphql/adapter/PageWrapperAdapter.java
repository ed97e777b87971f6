package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.ObjectValueAdapter;
import apollo.StandardAdapters;
import apollo.ValueAdapter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import app.graphql.Page;
import app.graphql.PageQueryData;
import util.NullChecks;

import java.util.List;

/**
 * Adapter for PageQueryData, whose single field "page" may be null. The page object itself goes
 * through ScreenDataAdapter.
 */
public final class PageWrapperAdapter implements ValueAdapter {
    public static final PageWrapperAdapter INSTANCE = new PageWrapperAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("page");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        PageQueryData pageQueryData = (PageQueryData) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(pageQueryData, "value");
        jsonResponseWriter.name("page");
        // A null page is still written under the "page" key.
        StandardAdapters.nullable(new ObjectValueAdapter(ScreenDataAdapter.INSTANCE, false)).write(jsonResponseWriter, customScalarAdapters, pageQueryData.page);
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        Page page = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // A repeated "page" key keeps the last value. A missing key gives PageQueryData with a
        // null page.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            page = (Page) StandardAdapters.nullable(new ObjectValueAdapter(ScreenDataAdapter.INSTANCE, false)).read(jsonReader, customScalarAdapters);
        }
        return new PageQueryData(page);
    }
}
