package app.graphql;

import app.graphql.adapter.UserAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The account page's query (account.fetchAccountInfo, through flow.AccountDataSource): the logged-in user's name,
 * e-mail and subscriptions, read by UserAdapter into UserQueryData (the subscriptions either a SubscriptionList of
 * named subscriptions or a SubscriptionInfo). Written from its readers: the document selects what the data adapters
 * read, and the id is its SHA-256, the persisted-query hash Apollo sends with sendDocument(false). It takes no
 * variables, so every instance is equal to every other.
 */
public final class AccountQuery implements Query<UserQueryData> {
    public static final String OPERATION_DOCUMENT = "query Account { user { name email subscriptions2 { __typename "
            + "... on SubscriptionList { list { subscription { name } } } } } }";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "Account";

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
    public Adapter<UserQueryData> adapter() {
        return new ObjectAdapter(UserAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof AccountQuery;
    }

    @Override
    public int hashCode() {
        return AccountQuery.class.hashCode();
    }

    @Override
    public String toString() {
        return "AccountQuery()";
    }
}
