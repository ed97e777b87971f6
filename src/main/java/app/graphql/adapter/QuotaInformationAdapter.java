/*
 * Reads and writes a Block whose shape depends on its __typename. fromJson first scans only
 * "__typename". If that name fits the QuotaInformationMiniBlock type condition, it rewinds the
 * reader and reads the same object again through TypenameFragmentAdapter. Otherwise the fragment
 * part stays null. toJson writes __typename and then adds the fragment fields only when they are
 * present.
 */
package app.graphql.adapter;

import app.graphql.Block;
import app.graphql.QuotaInformationMiniBlock;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class QuotaInformationAdapter implements Adapter {
    public static final QuotaInformationAdapter INSTANCE = new QuotaInformationAdapter();
    /** The same instance, under the name some callers use. */
    public static final QuotaInformationAdapter instance = INSTANCE;
    /**
     * Only __typename is matched on the first pass; every other field is skipped and read later by
     * the fragment reader.
     */
    public static final List responseNames = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        QuotaInformationMiniBlock quotaInformationMiniBlock = null;
        String typename = null;
        // After this loop typename holds the last __typename seen, or null if the object had none.
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing __typename cannot be checked against the type condition, so that case ends in
        // the exception below.
        if (typename != null) {
            BooleanExpression typeCondition = com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("QuotaInformationMiniBlock");
            com.apollographql.apollo3.api.AdapterContext adapterContext = customScalarAdapters.getAdapterContext();
            // The condition is true when typename names the QuotaInformationMiniBlock type. For
            // example, typename "QuotaInformationMiniBlock" leads to a fragment read, while any
            // other typename keeps onQuotaInformationMiniBlock null.
            if (com.apollographql.apollo3.api.BooleanExpressions.evaluate(typeCondition, adapterContext.variables(), typename, adapterContext, null)) {
                // The scan above has already consumed the object, so rewinding lets the fragment
                // reader see every field again.
                reader.rewind();
                quotaInformationMiniBlock = TypenameFragmentAdapter.readFragment(reader, customScalarAdapters);
            }
            // Both outcomes return a Block; only the matching type carries fragment data.
            return new Block(typename, quotaInformationMiniBlock);
        }
        // Reached only when the object had no __typename field at all.
        throw new IllegalStateException("__typename was not found".toString());
    }

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object value) {
        Block block = (Block) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block, "value");
        jsonResponseWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, block.typename);
        QuotaInformationMiniBlock quotaInformationMiniBlock = block.onQuotaInformationMiniBlock;
        // A null fragment writes nothing more, which keeps other typenames to a single __typename
        // field.
        if (quotaInformationMiniBlock != null) {
            TypenameFragmentAdapter.writeFragment(jsonResponseWriter, customScalarAdapters, quotaInformationMiniBlock);
        }
    }
}
