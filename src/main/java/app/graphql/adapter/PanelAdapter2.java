/*
 * Converts a Panel, a __typename string plus up to six optional fragments, to and from a single
 * JSON object. Reading runs in two stages. A loop selects only __typename, then six type checks
 * each rewind the reader and parse their fragment from the same object when __typename matches.
 * Writing emits __typename and then passes the open object to the writer of every non-null
 * fragment, in the same order as the read checks. The rewinds need a reader that can replay the
 * object, and PanelXAdapter supplies one by wrapping this adapter in ObjectAdapter with buffering
 * on.
 */
package app.graphql.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import kotlin.collections.CollectionsKt;
import app.graphql2.PageRequest;
import app.graphql2.PlayerResponse;
import fragment.PlayerResponseAdapter;
import fragment.PosterListPanelAdapter;
import fragment.ShowcasePanelX;
import fragment.ShowcasePanelXAdapter;
import fragment.SingleFeaturePanelX;
import fragment.SingleFeaturePanelXAdapter;
import fragment.StaticNetflixPanelX;
import fragment.StaticNetflixPanelXAdapter;
import fragment.SubscriptionPanelX;
import fragment.SubscriptionPanelXAdapter;
import graphql.Panel;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.AdapterContext;
import conditions.ResultKt;
import app.util.AppUtils;

import java.util.List;

/**
 * {@link ObjectAdapter} for [Panel]
 */
public final class PanelAdapter2 implements Adapter {
    /**
     * Holds no state, so this single instance is shared by PanelXAdapter for both reading and
     * writing.
     */
    public static final PanelAdapter2 INSTANCE = new PanelAdapter2();

    /**
     * Fragment members are not listed here; they are read by the fragment adapters after a rewind.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    /**
     * @param value value used to write this object.
     */
    @Override
    public void toJson(JsonWriter writer,
                      CustomScalarAdapters customScalarAdapters,
                      Object value) {
        Panel panel = (Panel) value;
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        AppUtils.checkParameterNotNull(panel, "value");
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, panel.typename);
        // These calls are not wrapped in beginObject/endObject, so each fragment writer is handed
        // the panel's own open object. With all six fragments null, the object holds only
        // __typename.
        ShowcasePanelX showcasePanelX = panel.showcasePanelX;
        if (showcasePanelX != null) {
            ShowcasePanelXAdapter.write(writer, customScalarAdapters, showcasePanelX);
        }
        // The channels fragment is held as a PlayerResponse and written with
        // PlayerResponseAdapter, and the poster list is held as a PageRequest, so the field types
        // differ from the fragment names.
        PlayerResponse channelsPanelX = panel.channelsPanelX;
        if (channelsPanelX != null) {
            PlayerResponseAdapter.write(writer, customScalarAdapters, channelsPanelX);
        }
        PageRequest posterListPanelX = panel.posterListPanel;
        if (posterListPanelX != null) {
            PosterListPanelAdapter.write(writer, customScalarAdapters, posterListPanelX);
        }
        SingleFeaturePanelX singleFeaturePanelX = panel.singleFeaturePanelX;
        if (singleFeaturePanelX != null) {
            SingleFeaturePanelXAdapter.write(writer, customScalarAdapters, singleFeaturePanelX);
        }
        StaticNetflixPanelX staticNetflixPanelX = panel.staticNetflixPanelX;
        if (staticNetflixPanelX != null) {
            StaticNetflixPanelXAdapter.write(writer, customScalarAdapters, staticNetflixPanelX);
        }
        SubscriptionPanelX subscriptionPanelX = panel.subscriptionPanelX;
        if (subscriptionPanelX != null) {
            SubscriptionPanelXAdapter.write(writer, customScalarAdapters, subscriptionPanelX);
        }
    }

    /**
     * @return the value parsed from the json reader.
     */
    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(reader, "reader");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");

        // One variable per fragment; each stays null unless its type check below succeeds.
        String __typename = null;
        ShowcasePanelX showcasePanelX = null;
        PlayerResponse channelsPanelX = null;
        PageRequest posterListPanel = null;
        SingleFeaturePanelX singleFeaturePanelX = null;
        StaticNetflixPanelX staticNetflixPanelX = null;
        SubscriptionPanelX subscriptionPanelX = null;

        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;

                default:
                    // Without a type name none of the six checks can be evaluated, so the object
                    // fails here before any fragment is parsed.
                    if (__typename == null) {
                        throw new IllegalStateException("__typename was not found".toString());
                    }

                    // each fragment is only read when __typename is one of its possible types
                    BooleanExpression possibleTypes = ResultKt.possibleTypesOf("ShowcasePanelX");
                    // Fetched once and reused by all six checks.
                    AdapterContext schemaInfo = customScalarAdapters.getAdapterContext();
                    if (ResultKt.matchesType(possibleTypes, schemaInfo.variables(), __typename, schemaInfo)) {
                        // The first loop has already run to the end of the listed names, so
                        // without this rewind ShowcasePanelXAdapter.parse would start after the
                        // members it needs.
                        reader.rewind();
                        showcasePanelX = ShowcasePanelXAdapter.parse(reader, customScalarAdapters);
                    }

                    // The checks are independent, not else-if. If __typename matches more than one
                    // set, several fragments are parsed, each after its own rewind call.
                    possibleTypes = ResultKt.possibleTypesOf("ChannelsPanelX");
                    if (ResultKt.matchesType(possibleTypes, schemaInfo.variables(), __typename, schemaInfo)) {
                        reader.rewind();
                        channelsPanelX = PlayerResponseAdapter.parse(reader, customScalarAdapters);
                    }

                    // Worked case: with __typename "PosterListPanel" and only this check
                    // succeeding, the result holds posterListPanel and null for the other five
                    // fragments.
                    possibleTypes = ResultKt.possibleTypesOf("PosterListPanel");
                    if (ResultKt.matchesType(possibleTypes, schemaInfo.variables(), __typename, schemaInfo)) {
                        reader.rewind();
                        posterListPanel = PosterListPanelAdapter.parse(reader, customScalarAdapters);
                    }

                    possibleTypes = ResultKt.possibleTypesOf("SingleFeaturePanelX");
                    if (ResultKt.matchesType(possibleTypes, schemaInfo.variables(), __typename, schemaInfo)) {
                        reader.rewind();
                        singleFeaturePanelX = SingleFeaturePanelXAdapter.parse(reader, customScalarAdapters);
                    }

                    possibleTypes = ResultKt.possibleTypesOf("StaticNetflixPanelX");
                    if (ResultKt.matchesType(possibleTypes, schemaInfo.variables(), __typename, schemaInfo)) {
                        reader.rewind();
                        staticNetflixPanelX = StaticNetflixPanelXAdapter.parse(reader, customScalarAdapters);
                    }

                    possibleTypes = ResultKt.possibleTypesOf("SubscriptionPanelX");
                    if (ResultKt.matchesType(possibleTypes, schemaInfo.variables(), __typename, schemaInfo)) {
                        reader.rewind();
                        subscriptionPanelX = SubscriptionPanelXAdapter.parse(reader, customScalarAdapters);
                    }

                    // Arguments follow the same order as the six checks above, after the type
                    // name.
                    return new Panel(__typename, showcasePanelX, channelsPanelX, posterListPanel,
                            singleFeaturePanelX, staticNetflixPanelX, subscriptionPanelX);
            }
        }
    }
}
