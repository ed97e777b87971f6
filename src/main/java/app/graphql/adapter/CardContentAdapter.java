/*
 * Converts a Focus card body to and from a JSON object with five fields: an optional image object,
 * an optional header string, two optional lists of nested objects and an optional description.
 * toJson emits the fields in the same order as RESPONSE_NAMES, and fromJson maps each position in
 * that list to one local, so the list and the branch order must change together. Nested values are
 * delegated to SourceNonEncodedAdapter2, ImageRefAdapter and PosterAdapter. Each nested value is
 * wrapped in NullableAdapter, and the list elements are additionally read and written through
 * buffered ObjectAdapters.
 */
package app.graphql.adapter;

import app.graphql.Focus;
import app.graphql.SourceNonEncoded;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

public final class CardContentAdapter implements Adapter {
    public static final CardContentAdapter INSTANCE = new CardContentAdapter();
    /**
     * selectName returns a position in this list, so index 0 means "image" and 4 means
     * "metadataRowTwo"; reordering the entries would silently move values into the wrong locals in
     * fromJson.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"image", "header", "metadataRowOne", "description", "metadataRowTwo"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Focus focus = (Focus) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(focus, "value");
        writer.name("image");
        SourceNonEncodedAdapter2 imageAdapter = SourceNonEncodedAdapter2.INSTANCE;
        // NullableAdapter writes JSON null when image is null; the false flag makes ObjectAdapter
        // stream the nested object rather than build it in memory first.
        new NullableAdapter(new ObjectAdapter(imageAdapter, false)).toJson(writer, customScalarAdapters, focus.image);
        writer.name("header");
        Adapter nullableStringAdapter = Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(writer, customScalarAdapters, focus.header);
        writer.name("metadataRowOne");
        ImageRefAdapter imageRefAdapter = ImageRefAdapter.INSTANCE;
        // A null list becomes JSON null rather than an empty array; each element is an object
        // written by ImageRefAdapter with buffering turned on.
        new NullableAdapter(new ListAdapter(new ObjectAdapter(imageRefAdapter, true))).toJson(writer, customScalarAdapters, focus.metadataRowOne);
        writer.name("description");
        nullableStringAdapter.toJson(writer, customScalarAdapters, focus.description);
        writer.name("metadataRowTwo");
        PosterAdapter posterAdapter = PosterAdapter.INSTANCE;
        // Same shape as metadataRowOne, but the elements are written by PosterAdapter.
        new NullableAdapter(new ListAdapter(new ObjectAdapter(posterAdapter, true))).toJson(writer, customScalarAdapters, focus.metadataRowTwo);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        SourceNonEncoded image = null;
        String header = null;
        List metadataRowOne = null;
        String description = null;
        List metadataRowTwo = null;
        // One pass per listed field found; any index outside 0 to 4 ends the read, so fields
        // missing from the JSON stay null and a field seen twice keeps its last value.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // Every field is nullable, so the Focus is built without any
                                // presence check.
                                return new Focus(image, header, metadataRowOne, description, metadataRowTwo);
                            }
                            PosterAdapter posterAdapter = PosterAdapter.INSTANCE;
                            Adapter stringAdapter = Adapters.StringAdapter;
                            // Element objects are read through a buffered ObjectAdapter, matching
                            // how toJson writes them.
                            metadataRowTwo = (List) new NullableAdapter(new ListAdapter(new ObjectAdapter(posterAdapter, true))).fromJson(reader, customScalarAdapters);
                        } else {
                            description = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        ImageRefAdapter imageRefAdapter = ImageRefAdapter.INSTANCE;
                        Adapter stringAdapter2 = Adapters.StringAdapter;
                        metadataRowOne = (List) new NullableAdapter(new ListAdapter(new ObjectAdapter(imageRefAdapter, true))).fromJson(reader, customScalarAdapters);
                    }
                } else {
                    header = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                SourceNonEncodedAdapter2 imageAdapter = SourceNonEncodedAdapter2.INSTANCE;
                // The image object is read unbuffered, mirroring the false flag used in toJson.
                image = (SourceNonEncoded) new NullableAdapter(new ObjectAdapter(imageAdapter, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }
}
