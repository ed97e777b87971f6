/*
 * Maps an object with "genres" and "sections" lists onto a ContentRef. Each list is read through
 * EnumHelper.readList, with a buffered ObjectAdapter as the element adapter:
 * ItemWithDetailsAdapter for genres and ItemWithImageAdapter for sections. toJson writes both
 * lists back through EnumHelper.list with the same element adapters. A field missing from the
 * input reaches ContentRef as null.
 */
package app.graphql.adapter;

import app.graphql.ContentRef;
import helper.EnumHelper;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class GenresSectionsAdapter implements Adapter {
    public static final GenresSectionsAdapter INSTANCE = new GenresSectionsAdapter();
    /** The same instance, under the name some callers use. */
    public static final GenresSectionsAdapter instance = INSTANCE;
    /**
     * Index 0 selects "genres" and index 1 selects "sections" in the read loop.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf(new String[]{"genres", "sections"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List genres = null;
        List sections = null;
        while (true) {
            int selectName = reader.selectName(responseNames);
            if (selectName == 0) {
                Adapter stringAdapter = Adapters.StringAdapter;
                // The true flag makes ObjectAdapter buffer each element object before handing it
                // to the item adapter.
                genres = (List) EnumHelper.readList(new ObjectAdapter(ItemWithDetailsAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
            } else if (selectName != 1) {
                // Any other index, including -1 at the end of the object, ends the read. For
                // {"sections":[...]} alone, genres is still null when ContentRef is built.
                return new ContentRef(genres, sections);
            } else {
                Adapter stringAdapter = Adapters.StringAdapter;
                // Sections use a different item adapter from genres, so swapping these two
                // branches would parse each list with the wrong shape.
                sections = (List) EnumHelper.readList(new ObjectAdapter(ItemWithImageAdapter.INSTANCE, true), 1, reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        ContentRef contentRef = (ContentRef) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentRef, "value");
        jsonResponseWriter.name("genres");
        Adapter stringAdapter = Adapters.StringAdapter;
        // Writing uses the same element adapters and flags as reading, so written output can be
        // read back by fromJson.
        EnumHelper.list(new ObjectAdapter(ItemWithDetailsAdapter.INSTANCE, true), 1).toJson(jsonResponseWriter, customScalarAdapters, contentRef.genres);
        jsonResponseWriter.name("sections");
        EnumHelper.list(new ObjectAdapter(ItemWithImageAdapter.INSTANCE, true), 1).toJson(jsonResponseWriter, customScalarAdapters, contentRef.sections);
    }
}
