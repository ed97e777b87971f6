/*
 * Reads and writes a TypenameBlock from an object carrying __typename plus the fields of
 * BlockFragment. fromJson makes a first pass that picks up only __typename, rewinds the reader,
 * and lets BlockFragment.read parse the whole object again. toJson writes __typename and then has
 * BlockFragment.write add its fields into the same object.
 */
package app.graphql.adapter;

import fragment.BlockFragment;
import fragment.BlockFragmentData;
import model.TypenameBlock;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class TypenameBlockAdapter implements Adapter {
    public static final TypenameBlockAdapter INSTANCE = new TypenameBlockAdapter();
    /**
     * Only __typename is matched on the first pass; every other field is skipped for now.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String typename = null;
        // After this loop the reader is at the end of the object, and typename holds the last
        // __typename seen, if any.
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // Rewinding returns to the start of the object. Without it, BlockFragment.read would find
        // no fields left.
        reader.rewind();
        // The fragment reader consumes the entire object again, including __typename.
        BlockFragmentData block = BlockFragment.read(reader, customScalarAdapters);
        // A missing __typename throws a NullPointerException here, but only after the fragment has
        // already been read.
        kotlin.jvm.internal.Intrinsics.checkNotNull(typename);
        return new TypenameBlock(typename, block);
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        TypenameBlock typenameBlock = (TypenameBlock) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typenameBlock, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, typenameBlock.typename);
        List fragmentNames = BlockFragment.responseNames;
        // The fragment's fields are written right after __typename and inside the same JSON
        // object, so no object is opened or closed here.
        BlockFragment.write(jsonResponseWriter, customScalarAdapters, typenameBlock.block);
    }
}
