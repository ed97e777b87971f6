package app.graphql.adapter;

import apollo.adapter.Adapters;
import apollo.adapter.CustomScalarAdapters;
import apollo.adapter.ObjectAdapter;
import apollo.adapter.ScalarAdapters;
import com.google.android.material.internal.ListUtils;
import enums.EnumHelper;
import app.graphql.ChannelPageInfo;
import json.JsonReader;
import json.JsonResponseWriter;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [ChannelPageInfo]
 */
public final class PageInfoAdapter2 implements ObjectAdapter {
    public static final PageInfoAdapter2 INSTANCE = new PageInfoAdapter2();

    /**
     * hasNextPage is index 0 and nextPageOffset is index 1 in read.
     */
    public static final List FIELD_NAMES = ListUtils.asList(new String[]{"hasNextPage", "nextPageOffset"});

    /**
     * @param value value used to write this object.
     */
    @Override
    public void write(JsonResponseWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        ChannelPageInfo channelPageInfo = (ChannelPageInfo) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(channelPageInfo, "value");
        writer.name("hasNextPage");
        ScalarAdapters scalarAdapters = Adapters.booleanAdapter;
        // writes hasNextPage, then the name of the next field
        EnumHelper.writeNamedValue(channelPageInfo.hasNextPage, scalarAdapters, writer, customScalarAdapters, "nextPageOffset");
        // The key "nextPageOffset" was already emitted by the helper above, so only its value is
        // written here.
        Adapters.intAdapter.write(writer, customScalarAdapters, channelPageInfo.nextPageOffset);
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        Boolean hasNextPage = null;
        Integer nextPageOffset = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    hasNextPage = (Boolean) Adapters.booleanAdapter.read(reader, customScalarAdapters);
                    break;

                case 1:
                    nextPageOffset = (Integer) Adapters.intAdapter.read(reader, customScalarAdapters);
                    break;

                default:
                    AppUtils.requireNonNull(hasNextPage);
                    // Unboxed only after the null check, so a missing field fails at the check
                    // rather than during unboxing.
                    boolean propertyValue1 = hasNextPage;
                    AppUtils.requireNonNull(nextPageOffset);
                    int propertyValue2 = nextPageOffset;
                    // The constructor takes the offset first and the flag second, the reverse of
                    // FIELD_NAMES. For example, hasNextPage true with nextPageOffset 20 becomes
                    // ChannelPageInfo(20, true).
                    return new ChannelPageInfo(propertyValue2, propertyValue1);
            }
        }
    }
}
