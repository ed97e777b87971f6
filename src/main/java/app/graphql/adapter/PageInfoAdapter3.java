/*
 * Converts PageInfo2 paging state, a required hasNextPage flag and a required nextPageOffset
 * integer, to and from JSON. Writing passes the flag to EnumHelper.writeNullableField and then
 * writes the offset value directly, so those two calls must stay in this order. Reading collects
 * both fields in any order and builds PageInfo2 only after the object ends.
 */
package app.graphql.adapter;

import app.graphql.PageInfo2;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;
import helper.EnumHelper;

import java.util.List;

public final class PageInfoAdapter3 implements Adapter {
    public static final PageInfoAdapter3 INSTANCE = new PageInfoAdapter3();
    /**
     * Index 0 feeds hasNextPage and index 1 feeds nextPageOffset in fromJson.
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"hasNextPage", "nextPageOffset"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        PageInfo2 pageInfo2 = (PageInfo2) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(pageInfo2, "value");
        writer.name("hasNextPage");
        Adapter booleanAdapter = Adapters.BooleanAdapter;
        // Writes hasNextPage, then the name of the next field
        EnumHelper.writeNullableField(pageInfo2.hasNextPage, booleanAdapter, writer, customScalarAdapters, "nextPageOffset");
        // Only the value is written here; the "nextPageOffset" name has already been emitted by
        // the previous call.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, pageInfo2.nextPageOffset);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        Boolean hasNextPage = null;
        Integer nextPageOffset = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // Any index other than 0 or 1 means no further listed field remains, so construction
            // follows.
            if (index != 0) {
                if (index == 1) {
                    nextPageOffset = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    // Both fields are required, so each is checked before it is unboxed into a
                    // primitive.
                    AppUtils.requireNonNull(hasNextPage);
                    boolean booleanValue = hasNextPage.booleanValue();
                    AppUtils.requireNonNull(nextPageOffset);
                    int intValue = nextPageOffset.intValue();
                    // The constructor takes the offset first and the flag second, the reverse of
                    // the RESPONSE_NAMES order; for example,
                    // {"hasNextPage":true,"nextPageOffset":20} becomes PageInfo2(20, true).
                    return new PageInfo2(intValue, booleanValue);
                }
            } else {
                hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
