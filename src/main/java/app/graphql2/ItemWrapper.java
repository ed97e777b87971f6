package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.json.BufferedResponseWriter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;

public abstract class ItemWrapper implements ObjectAdapter {

    public static final List itemKeys = com.google.android.material.internal.j_2.y(
            "item");

    public static ItemWrapperData parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        ItemData item = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Read through a nullable adapter, but the result is required right after, so "item": null
        // or a missing key fails in requireNonNull.
        while (reader.selectName(itemKeys) == 0) {
            item = (ItemData) new NullableAdapter(ItemAdapter.instance, true).b(reader, customScalarAdapters);
        }

        AppUtils.requireNonNull(item);
        return new ItemWrapperData(item);
    }

    public static void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, ItemWrapperData value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("item");
        // The item adapter writes only fields. Both branches below add the surrounding braces.
        ObjectAdapter item = ItemAdapter.instance;

        // Other writers get the item built in a buffer first and then written as one value.
        if (!(writer instanceof BufferedResponseWriter)) {
            BufferedResponseWriter bufferedResponseWriter = new BufferedResponseWriter();
            bufferedResponseWriter.beginObject();
            item.a(bufferedResponseWriter, customScalarAdapters, value.item);
            bufferedResponseWriter.endObject();
            Object result = bufferedResponseWriter.getResult();
            AppUtils.requireNonNull(result);
            com.google.android.gms.internal.measurement.m1_2.V(writer, result);
        } else {
            // A buffered writer receives the item's fields directly, with no intermediate buffer.
            writer.beginObject();
            item.a(writer, customScalarAdapters, value.item);
            writer.endObject();
        }
    }
}
