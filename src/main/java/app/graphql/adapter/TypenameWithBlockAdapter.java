/*
 * Converts a TypenameWithBlock, a __typename string plus a ChannelPlayback read from the same JSON
 * object, to and from JSON. Writing puts "__typename" first and lets
 * UnionFieldAdapter.writePlayback append its fields to the same open object. Reading picks out
 * __typename in one pass, rewinds, and then hands the whole object to
 * UnionFieldAdapter.readPlayback.
 */
package app.graphql.adapter;

import app.graphql.TypenameWithBlock;
import app.graphql2.ChannelPlayback;
import app.graphql2.UnionFieldAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

public final class TypenameWithBlockAdapter implements Adapter {
    public static final TypenameWithBlockAdapter INSTANCE = new TypenameWithBlockAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameWithBlock typenameWithBlock = (TypenameWithBlock) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(typenameWithBlock, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, typenameWithBlock.typename);
        List responseNames = UnionFieldAdapter.RESPONSE_NAMES;
        // No object boundaries are written here, so the playback fields share the object that
        // already holds __typename.
        UnionFieldAdapter.writePlayback(writer, customScalarAdapters, typenameWithBlock.playback);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // First pass: only __typename is captured, and a repeated entry keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns the reader to the start of the object, so readPlayback also sees the
        // fields the first pass skipped over.
        reader.rewind();
        ChannelPlayback playback = UnionFieldAdapter.readPlayback(reader, customScalarAdapters);
        // typename is checked after playback has been read, so both passes finish before a missing
        // __typename is noticed.
        AppUtils.requireNonNull(typename);
        return new TypenameWithBlock(typename, playback);
    }
}
