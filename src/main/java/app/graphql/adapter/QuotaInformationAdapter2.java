/*
 * Converts a Block2, which holds a "__typename" and an optional quota information fragment, to and
 * from JSON. The fragment's fields share the object with the type name. Writing appends them after
 * "__typename" when present. Reading takes the type name first, then rewinds and reads the
 * fragment for a matching type.
 */
package app.graphql.adapter;

import app.graphql.Block2;

import app.graphql2.QuotaInfoMiniBlock;
import app.graphql2.QuotaInfoMiniBlockJson;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class QuotaInformationAdapter2 implements Adapter {
    public static final QuotaInformationAdapter2 INSTANCE = new QuotaInformationAdapter2();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Block2 block2 = (Block2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(block2, "value");
        jsonResponseWriter.name("__typename");
        Adapter scalarAdapters = Adapters.StringAdapter;
        scalarAdapters.toJson(jsonResponseWriter, customScalarAdapters, block2.typename);
        QuotaInfoMiniBlock quotaInfoMiniBlock = block2.npvrQuotaInformationFragment;
        // A null fragment writes nothing further, leaving an object with only "__typename".
        if (quotaInfoMiniBlock != null) {
            QuotaInfoMiniBlockJson.write(jsonResponseWriter, customScalarAdapters, quotaInfoMiniBlock);
        }
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        QuotaInfoMiniBlock quotaInfoMiniBlock = null;
        String str = null;
        // First pass: only "__typename" is taken from the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter scalarAdapters = Adapters.StringAdapter;
            str = (String) scalarAdapters.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            // possibleTypes names the single type the fragment applies to, and evaluate tests the
            // read name against it using the variables from the adapter context. Example:
            // "QuotaInformationMiniBlock" gives true and the fragment is read; any other name
            // gives false and Block2 gets a null fragment.
            BooleanExpression typeOf = com.apollographql.apollo3.api.BooleanExpressions.possibleTypes("QuotaInformationMiniBlock");
            com.apollographql.apollo3.api.AdapterContext executionContext = customScalarAdapters.getAdapterContext();
            // The fragment is only read when the typename matches
            if (com.apollographql.apollo3.api.BooleanExpressions.evaluate(typeOf, executionContext.variables(), str, executionContext, null)) {
                // The rewind moves back to the start of the object so QuotaInfoMiniBlockJson sees
                // all of its fields, including any already passed over.
                reader.rewind();
                quotaInfoMiniBlock = QuotaInfoMiniBlockJson.read(reader, customScalarAdapters);
            }
            return new Block2(str, quotaInfoMiniBlock);
        }
        // A missing or null type name ends here in IllegalStateException, so a Block2 never
        // carries a null type name.
        throw new IllegalStateException("__typename was not found".toString());
    }
}
