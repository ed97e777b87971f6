package app.graphql;

import app.graphql.adapter.MessagesAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The message bar's query (data.GraphQlBridgeRepository): {@code messages { items { content id url filterPageIds
 * severity } }}, read by MessagesAdapter into MessagesQueryData. Written from its data adapters: the document selects
 * exactly what they read, and the id is its SHA-256, the persisted-query hash Apollo sends with sendDocument(false).
 * It takes no variables, so every instance is equal to every other.
 */
public final class MessagesQuery implements Query<MessagesQueryData> {
    public static final String OPERATION_DOCUMENT = "query Messages { messages { items { content id url filterPageIds severity } } }";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "Messages";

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
        AppUtils.checkParameterNotNull(writer, "writer");
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // No variables.
    }

    @Override
    public Adapter<MessagesQueryData> adapter() {
        return new ObjectAdapter(MessagesAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof MessagesQuery;
    }

    @Override
    public int hashCode() {
        return MessagesQuery.class.hashCode();
    }

    @Override
    public String toString() {
        return "MessagesQuery()";
    }
}
