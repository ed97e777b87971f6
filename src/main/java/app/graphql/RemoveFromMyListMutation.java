package app.graphql;

import app.content.model.RemoveFromMyListInput;
import app.graphql.adapter.RemoveFromMyListAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The my-list mutation {@code removeFromMyList2(input: $input)} (data.ContentRepository, ContentViewModel's bookmark
 * requests), read by RemoveFromMyListAdapter into RemoveFromMyList. Its one variable is the input object {id, type}; the type is the
 * content's ContentType raw value.
 * <p>
 * Like GetPageQuery it is sent as a persisted query: the document is not in the app, so {@link #id()} is the
 * SHA-256 of the operation name and the backend answers the operation by its name.
 */
public final class RemoveFromMyListMutation implements Mutation<RemoveFromMyList> {
    public static final String OPERATION_NAME = "RemoveFromMyList2";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_NAME);

    public final RemoveFromMyListInput input;

    public RemoveFromMyListMutation(RemoveFromMyListInput input) {
        AppUtils.checkParameterNotNull(input, "input");
        this.input = input;
    }

    @Override
    public String document() {
        throw new IllegalStateException("the RemoveFromMyList2 operation document is not in the app: it is sent as a persisted "
                + "query by its id (build the ApolloClient with sendDocument(false))");
    }

    @Override
    public String id() {
        return OPERATION_ID;
    }

    @Override
    public String name() {
        return OPERATION_NAME;
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        writer.name("input");
        writer.beginObject();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, input.id);
        writer.name("type");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, input.type.value);
        writer.endObject();
    }

    @Override
    public Adapter<RemoveFromMyList> adapter() {
        return new ObjectAdapter(RemoveFromMyListAdapter.instance, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Mutation");
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof RemoveFromMyListMutation && input.equals(((RemoveFromMyListMutation) other).input));
    }

    @Override
    public int hashCode() {
        return input.hashCode();
    }

    @Override
    public String toString() {
        return "RemoveFromMyListMutation(input=" + input + ")";
    }
}
