package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import com.google.android.material.internal.ListUtils;
import graphql.Backdrop16x9;
import app.graphql.Images;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Images]
 */
public final class Backdrop16x9Adapter2 implements ObjectAdapter {
    /**
     * One shared instance. The class keeps no instance fields, so this object serves every read
     * and write.
     */
    public static final Backdrop16x9Adapter2 INSTANCE = new Backdrop16x9Adapter2();

    /**
     * Each entry's position is its case label in read, so "backdrop16x9" must stay at index 0.
     */
    public static final List FIELD_NAMES = ListUtils.listOf("backdrop16x9");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Images images = (Images) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(images, "value");
        writer.name("backdrop16x9");
        SourceHolderAdapter sourceHolderAdapter = SourceHolderAdapter.INSTANCE;
        // Uses the same flag as read, so a written value reads back through the same wrapping.
        NullableAdapter nullableAdapter = new NullableAdapter(sourceHolderAdapter, false);
        Adapters.nullable(nullableAdapter).write(writer, customScalarAdapters, images.backdrop16x9);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Stays null when the key is absent or null. Images accepts a null backdrop.
        Backdrop16x9 backdrop16x9 = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    SourceHolderAdapter sourceHolderAdapter = SourceHolderAdapter.INSTANCE;
                    NullableAdapter nullableAdapter = new NullableAdapter(sourceHolderAdapter, false);
                    backdrop16x9 = (Backdrop16x9) Adapters.nullable(nullableAdapter).read(reader, customScalarAdapters);
                    break;

                default:
                    // Any selectName result other than 0 ends the object with whatever was read.
                    return new Images(backdrop16x9);
            }
        }
    }
}
