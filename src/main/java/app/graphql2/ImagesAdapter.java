/*
 * Apollo adapter for an images object with two optional nested image fields, showcard2x3 and
 * backdrop16x9, both read and written by SourceColorsAdapter. fromJson fills whichever of the two
 * fields appear and returns them together in ImagesData. toJson writes both names, emitting JSON
 * null for a missing image through the nullable wrapper.
 */
package app.graphql2;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ImagesAdapter implements Adapter {
    public static final ImagesAdapter INSTANCE = new ImagesAdapter();

    /**
     * Order matters: fromJson treats index 0 as showcard2x3 and index 1 as backdrop16x9.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"showcard2x3", "backdrop16x9"});

    @Override // apollo.adapter.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        SourceColors showcard2x3 = null;
        SourceColors backdrop = null;
        while (true) {
            // selectName gives the position of the next wanted field in RESPONSE_NAMES, and any
            // index other than 0 or 1 ends the object. For example, a body holding only
            // backdrop16x9 yields 1 and then an end index, returning ImagesData with showcard2x3
            // still null.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                SourceColorsAdapter showcard2x3Adapter = SourceColorsAdapter.INSTANCE;
                showcard2x3 = (SourceColors) new NullableAdapter(new ObjectAdapter(showcard2x3Adapter, false)).fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                return new ImagesData(showcard2x3, backdrop);
            } else {
                SourceColorsAdapter backdropAdapter = SourceColorsAdapter.INSTANCE;
                backdrop = (SourceColors) new NullableAdapter(new ObjectAdapter(backdropAdapter, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // apollo.adapter.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ImagesData imagesData = (ImagesData) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(imagesData, "value");
        // Both fields are written in a fixed order regardless of which ones were present when
        // read.
        writer.name("showcard2x3");
        SourceColorsAdapter showcard2x3Adapter = SourceColorsAdapter.INSTANCE;
        new NullableAdapter(new ObjectAdapter(showcard2x3Adapter, false)).toJson(writer, customScalarAdapters, imagesData.showcard2x3);
        writer.name("backdrop16x9");
        SourceColorsAdapter backdropAdapter = SourceColorsAdapter.INSTANCE;
        new NullableAdapter(new ObjectAdapter(backdropAdapter, false)).toJson(writer, customScalarAdapters, imagesData.backdrop16x9);
    }
}
