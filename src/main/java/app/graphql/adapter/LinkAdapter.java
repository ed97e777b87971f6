/*
 * Converts a Link, with a required "url" and an optional "text", between JSON and objects. The
 * static read and write hold the logic. The instance methods delegate to them, so INSTANCE can be
 * passed wherever an Adapter is expected. Neither method touches the braces of the enclosing
 * object.
 */
package app.graphql.adapter;

import app.graphql.Link;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class LinkAdapter implements Adapter {

    /** The adapter object the callers pass to ObjectAdapter; it reads and writes through read/write below. */
    public static final LinkAdapter INSTANCE = new LinkAdapter();

    /**
     * Index 0 is "url" and 1 is "text"; the branches in read depend on this order.
     */
    public static final List fieldNames = kotlin.collections.CollectionsKt.listOf(new String[]{"url", "text"});

    public static Link read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String url = null;
        String text = null;
        while (true) {
            int selectName = reader.selectName(fieldNames);
            // Branch order: 0 reads url, any value other than 0 or 1 ends the loop, and 1 reads
            // text; e.g. fields text then url give 1, then 0, then the end value.
            if (selectName == 0) {
                url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // url must have appeared; text may be missing or null and then stays null in the
                // Link.
                kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                return new Link(url, text);
            } else {
                text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Link link) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(writer, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "value");
        writer.name("url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, link.url);
        writer.name("text");
        // NullableStringAdapter accepts a null text, so the "text" name is emitted whether or not
        // text is set.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, link.text);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return read(reader, customScalarAdapters);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        // The cast throws ClassCastException for any value that is not a Link.
        write(writer, customScalarAdapters, (Link) value);
    }
}
