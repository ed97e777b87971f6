package app.graphql;

import app.graphql.adapter.RemoveFromFavoriteAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The RemoveChannelFromFavorites mutation: app.update.coroutine.FavoritesRepository sends it with the channel's id and reads
 * {@link RemoveFromFavoriteChannelListData}: the {@code removeFromFavoriteChannelList} result, whose __typename picks the Ok branch (the channelId) or the general
 * error (a message), as {@link app.graphql.adapter.RemoveFromFavoriteAdapter} reads them. Written from that caller and the data
 * adapter: the document holds exactly the fields the adapter reads, and the id is its SHA-256, the
 * persisted-query hash Apollo sends with sendDocument(false).
 */
public final class RemoveChannelFromFavoritesMutation implements Mutation {
    public static final String OPERATION_DOCUMENT = "mutation RemoveChannelFromFavorites($channelId: ID!) { removeFromFavoriteChannelList(channelId: $channelId) { __typename ... on RemoveFromUserChannelListResultGeneralError { message } ... on RemoveFromUserChannelListResultOk { channelId } } }";
    public static final String OPERATION_ID = "e2c44675d141969123555c0d3d2d9bdfe3398e8bd161461a31ab3bffea432a50";
    public static final String OPERATION_NAME = "RemoveChannelFromFavorites";

    public final String channelId;

    public RemoveChannelFromFavoritesMutation(String channelId) {
        AppUtils.checkParameterNotNull(channelId, "channelId");
        this.channelId = channelId;
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String document() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        writer.name("channelId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.channelId);
    }

    @Override
    public Adapter adapter() {
        return new ObjectAdapter(RemoveFromFavoriteAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Mutation");
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RemoveChannelFromFavoritesMutation && this.channelId.equals(((RemoveChannelFromFavoritesMutation) other).channelId));
    }

    @Override
    public int hashCode() {
        return this.channelId.hashCode();
    }

    @Override
    public String toString() {
        return "RemoveChannelFromFavoritesMutation(channelId=" + this.channelId + ")";
    }
}
