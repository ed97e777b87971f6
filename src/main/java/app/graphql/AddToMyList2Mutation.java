package app.graphql;

import app.content.model.AddToMyListInput;
import app.graphql.adapter.AddToMyList2Adapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The my-list mutation {@code addToMyList2(input: $input)} (data.ContentRepository, ContentViewModel's bookmark
 * requests), read by AddToMyList2Adapter into AddToMyList2Data. Its one variable is the input object {id, type}; the type is the
 * content's ContentType raw value.
 * <p>
 * Like GetPageQuery it is sent as a persisted query: the document is not in the app, so {@link #id()} is the
 * SHA-256 of the operation name and the backend answers the operation by its name.
 */
public final class AddToMyList2Mutation implements Mutation<AddToMyList2Data> {
    public static final String OPERATION_NAME = "AddToMyList2";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_NAME);

    public final AddToMyListInput input;

    public AddToMyList2Mutation(AddToMyListInput input) {
        AppUtils.checkParameterNotNull(input, "input");
        this.input = input;
    }

    @Override
    public String document() {
        throw new IllegalStateException("the AddToMyList2 operation document is not in the app: it is sent as a persisted "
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
    public Adapter<AddToMyList2Data> adapter() {
        return new ObjectAdapter(AddToMyList2Adapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Mutation");
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof AddToMyList2Mutation && input.equals(((AddToMyList2Mutation) other).input));
    }

    @Override
    public int hashCode() {
        return input.hashCode();
    }

    @Override
    public String toString() {
        return "AddToMyList2Mutation(input=" + input + ")";
    }
}
