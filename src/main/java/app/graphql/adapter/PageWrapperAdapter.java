/*
 * Reads and writes PageQueryData, whose only field page is an optional object handled by
 * ScreenDataAdapter without buffering.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.graphql.Page;
import app.graphql.PageQueryData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PageWrapperAdapter implements Adapter {
    public static final PageWrapperAdapter INSTANCE = new PageWrapperAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("page");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PageQueryData pageQueryData = (PageQueryData) obj;
        Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageQueryData, "value");
        jsonResponseWriter.name("page");
        // NullableAdapter emits JSON null for a null page; otherwise ObjectAdapter wraps
        // ScreenDataAdapter's fields in an object.
        new NullableAdapter(new ObjectAdapter(ScreenDataAdapter.INSTANCE, false)).toJson(jsonResponseWriter, customScalarAdapters, pageQueryData.page);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        Page page = null;
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // A missing or explicitly null page both leave PageQueryData.page null, and the false flag
        // reads the object straight from the stream without buffering it.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            page = (Page) new NullableAdapter(new ObjectAdapter(ScreenDataAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
        }
        return new PageQueryData(page);
    }
}
