/*
 * Maps a FavoriteChannelItem to and from a JSON object with a string "id" and a boolean
 * "isFavorite". Writing always emits them in that order, and reading requires both fields.
 */
package app.graphql.adapter;

import app.graphql.FavoriteChannelItem;

import java.util.List;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class ChannelItemAdapter implements Adapter {
    public static final ChannelItemAdapter INSTANCE = new ChannelItemAdapter();
    /**
     * Indices here drive the branches in fromJson: 0 is "id", 1 is "isFavorite".
     */
    public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf(new String[]{"id", "isFavorite"});

    @Override
    public final void toJson(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        FavoriteChannelItem channelItem = (FavoriteChannelItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponseWriter, "writer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelItem, "value");
        jsonResponseWriter.name("id");
        Adapters.StringAdapter.toJson(jsonResponseWriter, customScalarAdapters, channelItem.id);
        jsonResponseWriter.name("isFavorite");
        Adapters.BooleanAdapter.toJson(jsonResponseWriter, customScalarAdapters, channelItem.isFavorite);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        Boolean bool = null;
        // Fields may arrive in any order. For {"isFavorite":true,"id":"a"} the loop first sees 1
        // and sets bool, then 0 and sets str, then any other index ends it and yields
        // FavoriteChannelItem("a", true).
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // A missing "id" or "isFavorite" leaves its local null, so these checks throw
                    // NullPointerException instead of building a partial item.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
                    // The boxed Boolean is unboxed only after its check, so booleanValue() is
                    // never called on null.
                    return new FavoriteChannelItem(str, bool.booleanValue());
                }
                bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                Adapter scalarAdapters2 = Adapters.StringAdapter;
                str = (String) scalarAdapters2.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
