package app.graphql.adapter;

import apollo.CustomScalars;
import apollo.StandardAdapters;
import apollo.ValueAdapter;
import json.JsonResponseReader;
import json.JsonResponseWriter;
import app.graphql.Analytics;
import util.NullChecks;

import java.util.List;

/**
 * Adapter for Analytics, which has the single field "page_name".
 */
public final class PageNameAdapter2 implements ValueAdapter {
    public static final PageNameAdapter2 INSTANCE = new PageNameAdapter2();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("page_name");

    @Override
    public final void write(JsonResponseWriter jsonResponseWriter, CustomScalars customScalarAdapters, Object obj) {
        Analytics analytics = (Analytics) obj;
        NullChecks.checkParameterNotNull(jsonResponseWriter, "writer");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        NullChecks.checkParameterNotNull(analytics, "value");
        jsonResponseWriter.name("page_name");
        StandardAdapters.STRING.write(jsonResponseWriter, customScalarAdapters, analytics.pageName);
    }

    @Override
    public final Object read(JsonResponseReader jsonReader, CustomScalars customScalarAdapters) {
        String str = null;
        NullChecks.checkParameterNotNull(jsonReader, "reader");
        NullChecks.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // A repeated "page_name" key keeps the last value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) StandardAdapters.STRING.read(jsonReader, customScalarAdapters);
        }
        // page_name is required. A response without it reaches this check with str still null,
        // rather than building Analytics with no name.
        NullChecks.checkNotNull(str);
        return new Analytics(str);
    }
}
