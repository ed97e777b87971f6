package app.graphql;

import app.graphql.adapter.UserFieldAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * The account's profiles (the profile repository's load, through the profile service
 * app.recordings.coroutines.ApiSessionEvents): the logged-in user's name and profiles, read by UserFieldAdapter
 * into UserWrapper2 (the profiles by AccountAdapter and ProfileAdapter3: id, alias, age group, whether current,
 * avatar). Named in no file; written from its data adapters. The id is the document's SHA-256, the persisted-query
 * hash Apollo sends with sendDocument(false). It takes no variables.
 */
public final class ProfilesQuery implements Query<UserWrapper2> {
    public static final String OPERATION_DOCUMENT = "query Profiles { user { name profiles { id alias ageGroup isCurrent "
            + "avatar { __typename id url } } } }";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "Profiles";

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
    public Adapter<UserWrapper2> adapter() {
        return new ObjectAdapter(UserFieldAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Query");
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ProfilesQuery;
    }

    @Override
    public int hashCode() {
        return ProfilesQuery.class.hashCode();
    }

    @Override
    public String toString() {
        return "ProfilesQuery()";
    }
}
