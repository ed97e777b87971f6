/*
 * Parses the panel query response by hand in three nested loops (data, panel, content), allowing
 * null at the panel, content and pageInfo levels; items go through
 * PosterListPanelAdapter.parsePosters. toJson mirrors the same shape, and writeVariables reuses
 * OperationWriter's poster input writer for the input variable. The adapter's only state is its
 * constant name lists and a shared page-info adapter.
 */
package app.graphql.adapter;

import app.graphql.CollectionPageInfo;
import app.graphql.PanelQuery;
import app.graphql2.PageRequest;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import fragment.PosterListPanelAdapter;
import java.util.List;

/**
 * Reads and writes the panel query's answer ({@link PanelQuery.Data}: {panel: {content: {__typename, id, title,
 * items: [{__typename, id, title}], pageInfo}}}, the page counts through the first commit's PagedItemsAdapter) and
 * writes its variables (the poster list input as the detail queries write theirs).
 */
public final class PanelQueryAdapter implements Adapter<PanelQuery.Data> {
    public static final PanelQueryAdapter INSTANCE = new PanelQueryAdapter();
    private static final List<String> DATA_NAMES = List.of("panel");
    private static final List<String> PANEL_NAMES = List.of("content");
    private static final List<String> CONTENT_NAMES = List.of("__typename", "id", "title", "items", "pageInfo");
    /**
     * Unbuffered: pageInfo's fields are read straight from the stream, with the ObjectAdapter
     * opening and closing its object.
     */
    private static final Adapter<CollectionPageInfo> PAGE_INFO = new ObjectAdapter<>(PagedItemsAdapter.INSTANCE, false);

    private PanelQueryAdapter() {
    }

    public static void writeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PanelQuery query) {
        // Written into the variables object the caller has opened; input becomes a nested object.
        writer.name("panelId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, query.panelId);
        writer.name("input");
        OperationWriter.writePosterListPanelInput(writer, customScalarAdapters, query.input);
    }

    @Override
    public PanelQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        PanelQuery.Panel panel = null;
        // panel stays null when the key is missing or null; if the key repeats, the last non-null
        // object wins.
        while (reader.selectName(DATA_NAMES) == 0) {
            if (reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                continue;
            }
            PanelQuery.Content content = null;
            // The panel object is opened here by hand, unlike pageInfo, so the endObject below
            // must match it.
            reader.beginObject();
            while (reader.selectName(PANEL_NAMES) == 0) {
                // A null content is skipped and stored as null, so a repeated content key can
                // overwrite an earlier one with null.
                content = reader.peek() == JsonReader.Token.NULL ? skipNull(reader) : readContent(reader, customScalarAdapters);
            }
            reader.endObject();
            panel = new PanelQuery.Panel(content);
        }
        return new PanelQuery.Data(panel);
    }

    private static PanelQuery.Content skipNull(JsonReader reader) {
        reader.skipValue();
        return null;
    }

    private static PanelQuery.Content readContent(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String typename = null;
        String id = null;
        String title = null;
        List<PageRequest.Poster> items = null;
        CollectionPageInfo pageInfo = null;
        reader.beginObject();
        while (true) {
            switch (reader.selectName(CONTENT_NAMES)) {
                case 0:
                    // continue re-enters the loop for the next name; only the default case reaches
                    // the break after the switch.
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    // items stays null when the key is missing.
                    items = PosterListPanelAdapter.parsePosters(reader);
                    continue;
                case 4:
                    // A null pageInfo is skipped and leaves any earlier value in place.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue();
                    } else {
                        pageInfo = PAGE_INFO.fromJson(reader, customScalarAdapters);
                    }
                    continue;
                default:
                    break;
            }
            break;
        }
        reader.endObject();
        // Only __typename and id are required; title, items and pageInfo may be null. The check
        // runs after endObject, so the reader has already consumed the whole object.
        if (typename == null || id == null) {
            throw new IllegalStateException("Panel content: __typename or id was not found");
        }
        return new PanelQuery.Content(typename, id, title, items, pageInfo);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PanelQuery.Data value) {
        writer.name("panel");
        PanelQuery.Panel panel = value.panel;
        // A null panel writes "panel": null and nothing else.
        if (panel == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("content");
        PanelQuery.Content content = panel.content;
        if (content == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("__typename").value(content.typename);
            writer.name("id").value(content.id);
            writer.name("title");
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, content.title);
            writer.name("items");
            writer.beginArray();
            // A null items list is written as an empty array, so a round trip turns missing items
            // into [].
            for (PageRequest.Poster poster : content.items == null ? List.<PageRequest.Poster>of() : content.items) {
                writer.beginObject();
                // Only __typename, id and title of each poster are written.
                writer.name("__typename").value(poster.typename);
                writer.name("id").value(poster.id);
                writer.name("title");
                Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, poster.title);
                writer.endObject();
            }
            writer.endArray();
            // A null pageInfo leaves the key out entirely, unlike title, which is written as null.
            if (content.pageInfo != null) {
                writer.name("pageInfo");
                PAGE_INFO.toJson(writer, customScalarAdapters, content.pageInfo);
            }
            writer.endObject();
        }
        // Closes the panel object; the data object around "panel" belongs to the caller.
        writer.endObject();
    }
}
