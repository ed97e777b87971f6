package app.graphql2;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import fragment.PosterListPanelAdapter;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The {@link PageRequest} fragment's reader and writer under the name the panel-content adapter
 * (app.graphql.adapter.PanelContentAdapter) calls: the fragment is the poster-list panel
 * {id, title, items}, whose fields fragment.PosterListPanelAdapter reads and writes inline in the
 * enclosing object.
 */
public final class PageRequestAdapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "title", "items"});

    private PageRequestAdapter() {
    }

    public static PageRequest read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return PosterListPanelAdapter.parse(reader, customScalarAdapters);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PageRequest value) {
        PosterListPanelAdapter.write(writer, customScalarAdapters, value);
    }
}
