/*
 * Reads and writes a QuotaInfoWrapper, a "__typename" with an optional QuotaInfoMiniBlock that
 * QuotaInfoMiniBlockJson handles. Reading collects the type name first. When the type check for
 * QuotaInformationMiniBlock passes, the reader is rewound and the block's fields are read from the
 * same object; otherwise the block stays null. Writing emits the type name and, if a block is
 * held, its fields in the same object.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import app.graphql.QuotaInfoWrapper;
import app.graphql2.QuotaInfoMiniBlock;
import app.graphql2.QuotaInfoMiniBlockJson;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import conditions.ResultKt;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

public final class QuotaInfoMiniBlockAdapter implements Adapter {

    public static final QuotaInfoMiniBlockAdapter INSTANCE = new QuotaInfoMiniBlockAdapter();

    /**
     * Listing only "__typename" makes selectName skip the block's fields in the first pass, and
     * they are read after the rewind.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value$) {
        QuotaInfoWrapper value = (QuotaInfoWrapper) value$;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(value, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        QuotaInfoMiniBlock quotaInfoMiniBlock = value.quotaInfoMiniBlock;
        // With no block, only "__typename" is written, the same shape that a non-matching type
        // name gives on reading.
        if (quotaInfoMiniBlock != null) {
            QuotaInfoMiniBlockJson.write(writer, customScalarAdapters, quotaInfoMiniBlock);
        }
    }

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        QuotaInfoMiniBlock quotaInfoMiniBlock = null;
        String __typename = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // If the type name passes the check, the rest of the object is read as the
                    // block. Any other type name returns with a null block.
                    if (__typename != null) {
                        if (ResultKt.matchesType(ResultKt.typeCondition("QuotaInformationMiniBlock"), customScalarAdapters.getAdapterContext().variables(), __typename, customScalarAdapters.getAdapterContext())) {
                            // The fragment is read again from the start of the object
                            reader.rewind();
                            // The rewind before this read relies on a reader that kept the whole
                            // object, such as one from an ObjectAdapter with buffering on.
                            quotaInfoMiniBlock = QuotaInfoMiniBlockJson.read(reader, customScalarAdapters);
                        }
                        return new QuotaInfoWrapper(__typename, quotaInfoMiniBlock);
                    } else {
                        // Without "__typename" no block can be chosen, so the read fails with this
                        // exception.
                        throw new IllegalStateException("__typename was not found".toString());
                    }
            }
        }
    }
}
