package app.graphql;

import app.graphql.adapter.AddToFavoriteChannelListAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The AddChannelToFavorites mutation: app.update.coroutine.FavoritesRepository sends it with the channel's id and reads
 * {@link AddToFavoriteChannelListData}: the {@code addToFavoriteChannelList} result, whose __typename picks the Ok branch (the channelId) or the general
 * error (a message), as {@link app.graphql.adapter.AddToFavoriteChannelListAdapter} reads them. Written from that caller and the data
 * adapter: the document holds exactly the fields the adapter reads, and the id is its SHA-256, the
 * persisted-query hash Apollo sends with sendDocument(false).
 */
public final class AddChannelToFavoritesMutation implements Mutation {
    public static final String OPERATION_DOCUMENT = "mutation AddChannelToFavorites($channelId: ID!) { addToFavoriteChannelList(channelId: $channelId) { __typename ... on AddToUserChannelListResultGeneralError { message } ... on AddToUserChannelListResultOk { channelId } } }";
    public static final String OPERATION_ID = "26fa4d1b689f74ab3cc8af51597a81aa97147ca2f8e5bf95ccee11d0cd5525e5";
    public static final String OPERATION_NAME = "AddChannelToFavorites";

    public final String channelId;

    public AddChannelToFavoritesMutation(String channelId) {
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
        return new ObjectAdapter(AddToFavoriteChannelListAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Mutation");
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AddChannelToFavoritesMutation && this.channelId.equals(((AddChannelToFavoritesMutation) other).channelId));
    }

    @Override
    public int hashCode() {
        return this.channelId.hashCode();
    }

    @Override
    public String toString() {
        return "AddChannelToFavoritesMutation(channelId=" + this.channelId + ")";
    }
}
