/*
 * Reads and writes an object whose single field "item" holds a nested object handled by
 * ItemAdapter.INSTANCE. parse loops over matching keys, decodes "item" through an ObjectAdapter
 * with buffering on, and requires the field to be present. write names the field, then writes the
 * nested object in one of two ways. A MapJsonWriter receives it directly. Any other writer
 * receives it through a MapJsonWriter buffer, whose root is passed to helper.JsonWriting.writeAny.
 */
package app.graphql2;

import java.util.List;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public abstract class ItemWrapper implements Adapter {

    public static final List itemKeys = kotlin.collections.CollectionsKt.listOf(
            "item");

    public static ItemWrapperData parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Item item = null;
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Only index 0 ("item") is decoded; any other selectName result ends the loop. A repeated
        // "item" replaces the earlier value.
        while (reader.selectName(itemKeys) == 0) {
            // A fresh ObjectAdapter wraps ItemAdapter on each pass, with its buffering flag set to
            // true.
            item = (Item) new ObjectAdapter(ItemAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }

        // An object lacking "item" reaches requireNonNull with null, before any ItemWrapperData is
        // built.
        AppUtils.requireNonNull(item);
        return new ItemWrapperData(item);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ItemWrapperData value) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("item");
        Adapter item = ItemAdapter.INSTANCE;

        // Other writers get the item built in a buffer first and then written as one value.
        if (!(writer instanceof MapJsonWriter)) {
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
            // The begin and end calls around item.toJson make the buffer's root one object holding
            // the item's fields, which is then written as a single value.
            bufferedResponseWriter.beginObject();
            item.toJson(bufferedResponseWriter, customScalarAdapters, value.item);
            bufferedResponseWriter.endObject();
            Object result = bufferedResponseWriter.root();
            AppUtils.requireNonNull(result);
            helper.JsonWriting.writeAny(writer, result);
        } else {
            // A MapJsonWriter already builds an in-memory tree, so the item goes straight into it
            // between its own begin and end of object.
            writer.beginObject();
            item.toJson(writer, customScalarAdapters, value.item);
            writer.endObject();
        }
    }
}
