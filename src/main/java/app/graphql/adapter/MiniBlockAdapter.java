/*
 * Converts a MiniBlock, which wraps one optional QuotaInfoWrapper under the field "miniBlock", to
 * and from JSON. The nested object is handled by QuotaInfoMiniBlockAdapter inside a buffered
 * ObjectAdapter, so the whole object is held in memory before that adapter sees it.
 * NullableAdapter maps a null value to JSON null and back.
 */
package app.graphql.adapter;

import app.graphql.MiniBlock;
import app.graphql.QuotaInfoWrapper;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.util.AppUtils;

import java.util.List;

public final class MiniBlockAdapter implements Adapter {
    public static final MiniBlockAdapter INSTANCE = new MiniBlockAdapter();
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("miniBlock");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        MiniBlock miniBlock = (MiniBlock) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(miniBlock, "value");
        writer.name("miniBlock");
        QuotaInfoMiniBlockAdapter quotaInfoAdapter = QuotaInfoMiniBlockAdapter.INSTANCE;
        new NullableAdapter(new ObjectAdapter(quotaInfoAdapter, true)).toJson(writer, customScalarAdapters, miniBlock.miniBlock);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        QuotaInfoWrapper quotaInfo = null;
        // An absent "miniBlock" field leaves quotaInfo null, and a repeated one keeps the last
        // value; any other index ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            QuotaInfoMiniBlockAdapter quotaInfoAdapter = QuotaInfoMiniBlockAdapter.INSTANCE;
            quotaInfo = (QuotaInfoWrapper) new NullableAdapter(new ObjectAdapter(quotaInfoAdapter, true)).fromJson(reader, customScalarAdapters);
        }
        // No presence check is made, because MiniBlock accepts a null quota block.
        return new MiniBlock(quotaInfo);
    }
}
