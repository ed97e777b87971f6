/*
 * Reads a poster list panel field by field with plain nextName and skipValue, and writes the same
 * shape back. parse walks the panel object and hands items to parsePosters, which reads each
 * element with parsePoster; parsePoster reaches the image through mainImageSource. nullableString
 * is the shared step that turns a JSON null into a Java null. parse neither opens nor closes the
 * panel object, so the caller must already be inside it.
 */
package fragment;

import app.graphql2.PageRequest;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes {@link PageRequest} (the PosterListPanel panel) in the panel union's object: the reader is rewound to the
 * object's start by PanelAdapter2, and the fields are written after the union's own {@code __typename}. The panel is
 * {id, title, items: [{__typename, id, title, images: {main16x9: {source}}}]}; other fields are skipped.
 */
public final class PosterListPanelAdapter {
    private PosterListPanelAdapter() {
    }

    public static PageRequest parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String id = null;
        String title = null;
        List<PageRequest.Poster> items = null;
        // Runs until the panel object's last field and leaves the object's end unread.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "id":
                    id = reader.nextString();
                    break;
                case "title":
                    title = nullableString(reader);
                    break;
                case "items":
                    items = parsePosters(reader);
                    break;
                default:
                    // Unknown fields are skipped whole, so the next nextName lands on a name.
                    reader.skipValue();
            }
        }
        if (id == null) {
            throw new IllegalStateException("PosterListPanel: id was not found");
        }
        // title and items may be null, whether the field was absent or a JSON null.
        return new PageRequest(id, title, items);
    }

    /** A panel's items (also the panel query's, PanelQueryAdapter): null when they are null, else each poster. */
    public static List<PageRequest.Poster> parsePosters(JsonReader reader) {
        // A JSON null is consumed and returned as null, while an empty array gives an empty list,
        // so the two stay distinct.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            return null;
        }
        List<PageRequest.Poster> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(parsePoster(reader));
        }
        reader.endArray();
        return items;
    }

    private static PageRequest.Poster parsePoster(JsonReader reader) {
        String typename = null;
        String id = null;
        String title = null;
        String imageSource = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "__typename":
                    typename = reader.nextString();
                    break;
                case "id":
                    id = reader.nextString();
                    break;
                case "title":
                    title = nullableString(reader);
                    break;
                case "images":
                    imageSource = mainImageSource(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // A poster that lacks either required field fails the whole panel.
        if (typename == null || id == null) {
            throw new IllegalStateException("PosterListPanel item: __typename or id was not found");
        }
        return new PageRequest.Poster(typename, id, title, imageSource);
    }

    /** images.main16x9.source, or null when any of them is missing. */
    private static String mainImageSource(JsonReader reader) {
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            return null;
        }
        String source = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // Other image names and a null main16x9 are skipped whole; for example
            // {"square":{...},"main16x9":{"source":"a.jpg"}} yields "a.jpg".
            if (!"main16x9".equals(reader.nextName()) || reader.peek() == JsonReader.Token.NULL) {
                reader.skipValue();
                continue;
            }
            reader.beginObject();
            while (reader.hasNext()) {
                // If main16x9 appears twice, a later source replaces the earlier one, while a
                // later main16x9 without a source keeps it.
                if ("source".equals(reader.nextName())) {
                    source = nullableString(reader);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
        }
        reader.endObject();
        return source;
    }

    private static String nullableString(JsonReader reader) {
        // Peeking first keeps nextString from meeting a JSON null.
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue();
            return null;
        }
        return reader.nextString();
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PageRequest value) {
        writer.name("id").value(value.id);
        writer.name("title");
        if (value.title == null) writer.nullValue(); else writer.value(value.title);
        writer.name("items");
        // Null items are written as a JSON null and end the write.
        if (value.items == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        for (PageRequest.Poster poster : value.items) {
            writer.beginObject();
            writer.name("__typename").value(poster.typename);
            writer.name("id").value(poster.id);
            writer.name("title");
            if (poster.title == null) writer.nullValue(); else writer.value(poster.title);
            writer.name("images");
            // Reading keeps only the source, so a poster whose images had no main16x9 source is
            // written back as images: null rather than as its original object.
            if (poster.imageSource == null) {
                writer.nullValue();
            } else {
                writer.beginObject().name("main16x9").beginObject().name("source").value(poster.imageSource).endObject().endObject();
            }
            writer.endObject();
        }
        writer.endArray();
    }
}
