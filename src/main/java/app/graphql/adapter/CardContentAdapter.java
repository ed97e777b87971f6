package app.graphql.adapter;

import app.graphql.Focus;
import app.graphql.SourceNonEncoded;
import apollo.adapter.Adapters;
import apollo.adapter.AdapterHolder;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import apollo.adapter.util.EnumHelper;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Maps Focus: an optional image, two optional strings and two optional lists.
 */
public final class CardContentAdapter implements ObjectAdapter {
    public static final CardContentAdapter INSTANCE = new CardContentAdapter();
    /**
     * Indices 0 to 4 follow this order. The nested branches in read test them in the same order,
     * so reordering this list means reordering those branches.
     */
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.z(new String[]{"image", "header", "metadataRowOne", "description", "metadataRowTwo"});

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Focus focus = (Focus) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(focus, "value");
        writer.name("image");
        SourceNonEncodedAdapter2 imageAdapter = SourceNonEncodedAdapter2.INSTANCE;
        Adapters.nullable(new NullableAdapter(imageAdapter, false)).write(writer, customScalarAdapters, focus.image);
        writer.name("header");
        // header and description share this one nullable string adapter.
        AdapterHolder nullableStringAdapter = Adapters.NULLABLE_STRING;
        nullableStringAdapter.write(writer, customScalarAdapters, focus.header);
        writer.name("metadataRowOne");
        ImageRefAdapter imageRefAdapter = ImageRefAdapter.INSTANCE;
        // metadataRowOne holds ImageRefAdapter items and metadataRowTwo holds PosterAdapter items.
        // Both are written through the nullable list form.
        EnumHelper.nullableList(new NullableAdapter(imageRefAdapter, true), 1).write(writer, customScalarAdapters, focus.metadataRowOne);
        writer.name("description");
        nullableStringAdapter.write(writer, customScalarAdapters, focus.description);
        writer.name("metadataRowTwo");
        PosterAdapter posterAdapter = PosterAdapter.INSTANCE;
        EnumHelper.nullableList(new NullableAdapter(posterAdapter, true), 1).write(writer, customScalarAdapters, focus.metadataRowTwo);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        SourceNonEncoded image = null;
        String header = null;
        List metadataRowOne = null;
        String description = null;
        List metadataRowTwo = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // Each index is tested in turn. A result outside 0 to 4 falls through every branch and
            // returns the object.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // No field is checked, so an empty object gives a Focus with every
                                // field null.
                                return new Focus(image, header, metadataRowOne, description, metadataRowTwo);
                            }
                            PosterAdapter posterAdapter = PosterAdapter.INSTANCE;
                            ScalarAdapters stringAdapter = Adapters.STRING;
                            // The last occurrence of a key wins, as with every field in this loop.
                            metadataRowTwo = (List) EnumHelper.readNullableList(new NullableAdapter(posterAdapter, true), 1, reader, customScalarAdapters);
                        } else {
                            description = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                        }
                    } else {
                        ImageRefAdapter imageRefAdapter = ImageRefAdapter.INSTANCE;
                        ScalarAdapters stringAdapter2 = Adapters.STRING;
                        metadataRowOne = (List) EnumHelper.readNullableList(new NullableAdapter(imageRefAdapter, true), 1, reader, customScalarAdapters);
                    }
                } else {
                    header = (String) Adapters.NULLABLE_STRING.read(reader, customScalarAdapters);
                }
            } else {
                SourceNonEncodedAdapter2 imageAdapter = SourceNonEncodedAdapter2.INSTANCE;
                image = (SourceNonEncoded) Adapters.nullable(new NullableAdapter(imageAdapter, false)).read(reader, customScalarAdapters);
            }
        }
    }
}
