/*
 * Sends the deleteProfile mutation for one profile id and reads its result through
 * DeleteProfileAdapter. Unlike AddToMyList2Mutation, it carries its document text, and its id is
 * derived from that text. Only DeleteProfileResultOk selects a field, deleted; any other member of
 * the result union comes back with just its __typename. Two mutations are equal when they carry
 * the same profile id.
 */
package app.graphql;

import app.graphql.adapter.DeleteProfileAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.Objects;

/**
 * Deletes one profile of the account (the profile service, for the profile screen's delete). Named in no file;
 * written from its data adapter, DeleteProfileAdapter (deleteProfile: DeleteProfileResultOk with the deleted flag,
 * or an error type: DeleteProfileResultGeneralError, DeleteProfileResultCannotDeleteActiveProfileError). Its one
 * variable is the profile's id.
 */
public final class DeleteProfileMutation implements Mutation {
    public static final String OPERATION_DOCUMENT = "mutation deleteProfile($profileId: String!) { deleteProfile(profileId: $profileId) "
            + "{ __typename ... on DeleteProfileResultOk { deleted } } }";
    /**
     * Computed from the whole document string, so editing the document changes the id the backend
     * sees.
     */
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "deleteProfile";

    public final String profileId;

    public DeleteProfileMutation(String profileId) {
        this.profileId = profileId;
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
        // The variable name must match $profileId in the document, where it is declared String!, a
        // non-null GraphQL type.
        writer.name("profileId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.profileId);
    }

    @Override
    public Adapter adapter() {
        // DeleteProfileAdapter reads the data object, and ObjectAdapter wraps it with buffering
        // off.
        return new ObjectAdapter(DeleteProfileAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Mutation");
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode use only profileId and tolerate null, so two mutations for the
        // same profile are equal.
        return other == this || (other instanceof DeleteProfileMutation && Objects.equals(this.profileId, ((DeleteProfileMutation) other).profileId));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.profileId);
    }

    @Override
    public String toString() {
        return "DeleteProfileMutation(profileId=" + this.profileId + ")";
    }
}
