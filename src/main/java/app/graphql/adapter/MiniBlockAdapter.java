package app.graphql.adapter;

import app.graphql.MiniBlock;
import app.graphql.QuotaInfoWrapper;
import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.NullableAdapter;
import apollo.adapter.ObjectAdapter;
import apollo.json.JsonReader;
import apollo.json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * Maps MiniBlock and its single nullable miniBlock field, which QuotaInfoMiniBlockAdapter handles.
 */
public final class MiniBlockAdapter implements ObjectAdapter {
    public static final MiniBlockAdapter INSTANCE = new MiniBlockAdapter();
    public static final List RESPONSE_NAMES = com.google.android.material.internal.j_2.y("miniBlock");

    @Override
    public final void write(JsonResponseWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
        MiniBlock miniBlock = (MiniBlock) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(miniBlock, "value");
        writer.name("miniBlock");
        QuotaInfoMiniBlockAdapter quotaInfoAdapter = QuotaInfoMiniBlockAdapter.INSTANCE;
        Adapters.nullable(new NullableAdapter(quotaInfoAdapter, true)).write(writer, customScalarAdapters, miniBlock.miniBlock);
    }

    @Override
    public final Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        QuotaInfoWrapper quotaInfo = null;
        // The last "miniBlock" key wins, and any other name ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            QuotaInfoMiniBlockAdapter quotaInfoAdapter = QuotaInfoMiniBlockAdapter.INSTANCE;
            quotaInfo = (QuotaInfoWrapper) Adapters.nullable(new NullableAdapter(quotaInfoAdapter, true)).read(reader, customScalarAdapters);
        }
        // An absent key leaves quotaInfo null. Nothing here requires it.
        return new MiniBlock(quotaInfo);
    }
}
