/*
 * Converts a Page made of an optional pagePanels object and a required analytics object. toJson
 * writes pagePanels through a NullableAdapter. For analytics it opens the object itself and
 * delegates the fields to PageNameAdapter2. fromJson reads both names in any order and checks only
 * that analytics is present before it builds the Page.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.graphql.Analytics;
import app.graphql.Page;
import app.graphql.PagePanels;

import java.util.List;
import java.util.Objects;

public final class ScreenDataAdapter implements Adapter {
    public static final ScreenDataAdapter INSTANCE = new ScreenDataAdapter();
    /**
     * In fromJson, index 0 is pagePanels and index 1 is analytics.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"pagePanels", "analytics"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Page page = (Page) value;
        writer.name("pagePanels");
        PagePanelsAdapter pagePanelsAdapter = PagePanelsAdapter.INSTANCE;
        // pagePanels may be null here, while analytics below is written without a null wrapper.
        new NullableAdapter(new ObjectAdapter(pagePanelsAdapter, false)).toJson(writer, customScalarAdapters, page.pagePanels);
        writer.name("analytics");
        Adapter analyticsAdapter = PageNameAdapter2.INSTANCE;
        // The braces around analytics are written here, around the delegated call that writes its
        // fields.
        writer.beginObject();
        analyticsAdapter.toJson(writer, customScalarAdapters, page.analytics);
        writer.endObject();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PagePanels pagePanels = null;
        Analytics analytics = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // Only analytics is checked. A missing pagePanels is allowed and stays null,
                    // while a missing analytics throws NullPointerException.
                    Objects.requireNonNull(analytics);
                    return new Page(pagePanels, analytics);
                }
                PageNameAdapter2 analyticsAdapter = PageNameAdapter2.INSTANCE;
                // Index 1; a repeated analytics keeps the last value read.
                analytics = (Analytics) new ObjectAdapter(analyticsAdapter, false).fromJson(reader, customScalarAdapters);
                continue;
            }
            PagePanelsAdapter pagePanelsAdapter = PagePanelsAdapter.INSTANCE;
            // Index 0. pagePanels goes through the same nullable object wrapper as in toJson.
            pagePanels = (PagePanels) new NullableAdapter(new ObjectAdapter(pagePanelsAdapter, false)).fromJson(reader, customScalarAdapters);
        }
    }
}
