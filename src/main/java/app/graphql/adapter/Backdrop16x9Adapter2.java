/*
 * Converts an Images value to and from a JSON object with a single nullable "backdrop16x9" member,
 * whose content is handled by SourceHolderAdapter. The shared INSTANCE holds no state. The caller
 * opens and closes the surrounding object, and this adapter handles only the member inside it.
 * Both directions build the same chain, NullableAdapter over ObjectAdapter with buffering off, so
 * a JSON null maps to a null field and an object is read or written between its own braces.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import app.graphql.Backdrop16x9;
import app.graphql.Images;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Images]
 */
public final class Backdrop16x9Adapter2 implements Adapter {
    public static final Backdrop16x9Adapter2 INSTANCE = new Backdrop16x9Adapter2();

    /**
     * selectName returns an index into this list, so index 0 is the backdrop16x9 case in fromJson.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("backdrop16x9");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Images images = (Images) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(images, "value");
        writer.name("backdrop16x9");
        SourceHolderAdapter sourceHolderAdapter = SourceHolderAdapter.INSTANCE;
        Adapter nullableAdapter = new ObjectAdapter(sourceHolderAdapter, false);
        new NullableAdapter(nullableAdapter).toJson(writer, customScalarAdapters, images.backdrop16x9);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Starts null so that an absent or null member still yields an Images whose backdrop16x9
        // is null.
        Backdrop16x9 backdrop16x9 = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    SourceHolderAdapter sourceHolderAdapter = SourceHolderAdapter.INSTANCE;
                    Adapter nullableAdapter = new ObjectAdapter(sourceHolderAdapter, false);
                    backdrop16x9 = (Backdrop16x9) new NullableAdapter(nullableAdapter).fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // Reached once selectName returns something other than a listed index. No
                    // field is required here, so Images is built from whatever was read.
                    return new Images(backdrop16x9);
            }
        }
    }
}
