package app.graphql;

import app.graphql.adapter.UserAdapter2;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Whether the account's child lock is on (the parental-control settings' view model,
 * viewmodels.ParentalControlViewModel): read by UserAdapter2 into UserWrapper (user, its childLock's enabled flag,
 * through ChildLockAdapter). Named in no file; written from its data adapters. It takes no variables.
 */
public final class ChildLockQuery implements Query<UserWrapper> {
    public static final String OPERATION_DOCUMENT = "query ChildLock { user { childLock { enabled } } }";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "ChildLock";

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
    public Adapter<UserWrapper> adapter() {
        return new ObjectAdapter(UserAdapter2.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ChildLockQuery;
    }

    @Override
    public int hashCode() {
        return ChildLockQuery.class.hashCode();
    }

    @Override
    public String toString() {
        return "ChildLockQuery()";
    }
}
