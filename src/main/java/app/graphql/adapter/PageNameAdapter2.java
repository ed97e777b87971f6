/*
 * Reads and writes the Analytics object, whose single required string field page_name becomes
 * Analytics.pageName.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.graphql.Analytics;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PageNameAdapter2 implements Adapter {
    public static final PageNameAdapter2 INSTANCE = new PageNameAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("page_name");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Analytics analytics = (Analytics) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(analytics, "value");
        jsonResponseWriter.name("page_name");
        // The name is written with the plain, non-nullable string adapter, matching the required
        // read below.
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, analytics.pageName);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Each page_name entry overwrites str, so the last one wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            str = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // page_name is required: if it never appeared, str is still null and this check throws
        // rather than building Analytics with a null name.
        Intrinsics.checkNotNull(str);
        return new Analytics(str);
    }
}
