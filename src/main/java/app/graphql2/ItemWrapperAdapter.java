/*
 * Writes and reads an Upgrade, whose single item field is a nested Availability object that
 * AvailabilityAdapter handles. When the target writer is not a MapJsonWriter, the nested object is
 * built in a MapJsonWriter first and then copied across with writeAny. A MapJsonWriter target gets
 * the object directly. Reading needs the item field and goes through a buffered ObjectAdapter.
 */
package app.graphql2;

import app.util.AppUtils;
import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.MapJsonWriter;
import com.apollographql.apollo3.api.ObjectAdapter;

public final class ItemWrapperAdapter implements Adapter {

    public static final ItemWrapperAdapter INSTANCE = new ItemWrapperAdapter();

    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("item");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        Upgrade itemWrapper = (Upgrade) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(itemWrapper, "value");
        writer.name("item");
        Adapter objectAdapter = AvailabilityAdapter.INSTANCE;
        Availability availability = itemWrapper.item;
        if (!(writer instanceof MapJsonWriter)) {
            // Build the object in a separate writer first, then copy the result over.
            MapJsonWriter bufferedResponseWriter = new MapJsonWriter();
            bufferedResponseWriter.beginObject();
            objectAdapter.toJson(bufferedResponseWriter, customScalarAdapters, availability);
            bufferedResponseWriter.endObject();
            // root() returns the tree that the buffer built for this one object, and
            // requireNonNull checks that it exists before writeAny sends it into the real writer.
            Object root = bufferedResponseWriter.root();
            AppUtils.requireNonNull(root);
            helper.JsonWriting.writeAny(writer, root);
        } else {
            // The direct path must keep beginObject and endObject around the AvailabilityAdapter
            // call, just as the buffered path does, so both paths produce the same nested object.
            writer.beginObject();
            objectAdapter.toJson(writer, customScalarAdapters, availability);
            writer.endObject();
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Availability availability = null;
        while (reader.selectName(responseNames) == 0) {
            // The true flag makes Apollo's ObjectAdapter buffer the nested object in memory before
            // AvailabilityAdapter reads it, instead of streaming it straight from the reader.
            availability = (Availability) new ObjectAdapter(AvailabilityAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        // item is required: an object with no item field leaves availability null, and reading
        // stops here.
        AppUtils.requireNonNull(availability);
        return new Upgrade(availability);
    }
}
