/*
 * Converts a ChannelPageInfo to and from JSON with two members, a boolean "hasNextPage" and an
 * integer "nextPageOffset". Writing goes through EnumHelper.writeNamedValue for the first member
 * and IntAdapter for the second, and reading accepts either order through selectName. Both values
 * are checked and unboxed before construction. The constructor takes them in the reverse of their
 * JSON order.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.collections.CollectionsKt;
import helper.EnumHelper;
import app.graphql.ChannelPageInfo;
import com.apollographql.apollo3.api.json.JsonWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [ChannelPageInfo]
 */
public final class PageInfoAdapter2 implements Adapter {
    public static final PageInfoAdapter2 INSTANCE = new PageInfoAdapter2();

    /**
     * Index 0 is hasNextPage and index 1 is nextPageOffset, matching the case labels in fromJson.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"hasNextPage", "nextPageOffset"});

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        ChannelPageInfo channelPageInfo = (ChannelPageInfo) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(channelPageInfo, "value");
        writer.name("hasNextPage");
        Adapter scalarAdapters = Adapters.BooleanAdapter;
        // writes hasNextPage, then the name of the next field
        EnumHelper.writeNamedValue(channelPageInfo.hasNextPage, scalarAdapters, writer, customScalarAdapters, "nextPageOffset");
        // The name "nextPageOffset" has already been written by the helper call above, so only the
        // value follows.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, channelPageInfo.nextPageOffset);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // Boxed types let null stand for a member that was never seen.
        Boolean hasNextPage = null;
        Integer nextPageOffset = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;

                case 1:
                    nextPageOffset = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // Each check comes before the unboxing on the next line, and unboxing a null
                    // Boolean or Integer would throw a NullPointerException.
                    AppUtils.requireNonNull(hasNextPage);
                    boolean propertyValue1 = hasNextPage;
                    AppUtils.requireNonNull(nextPageOffset);
                    int propertyValue2 = nextPageOffset;
                    // Arguments are in reverse JSON order:
                    // {"hasNextPage":true,"nextPageOffset":20} becomes new ChannelPageInfo(20,
                    // true).
                    return new ChannelPageInfo(propertyValue2, propertyValue1);
            }
        }
    }
}
