package app.graphql;

import app.graphql.adapter.AssumeProfileAdapter;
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
 * Makes one profile the session's current profile (the profile service, for the profile screen's and the child
 * lock's selection). Named in no file; written from its data adapter, AssumeProfileAdapter (assumeProfile:
 * AssumeProfileResultOk with the profile token, or AssumeProfileResultWrongPinCodeError when the child lock's PIN
 * is wanted and the code sent is not it). Its variables: the profile's id and the PIN code, when the screen has one.
 */
public final class AssumeProfileMutation implements Mutation {
    public static final String OPERATION_DOCUMENT = "mutation assumeProfile($profileId: String!, $pinCode: String) "
            + "{ assumeProfile(profileId: $profileId, pinCode: $pinCode) { __typename ... on AssumeProfileResultOk { profileToken } "
            + "... on AssumeProfileResultWrongPinCodeError { code } } }";
    public static final String OPERATION_ID = GetPageQuery.sha256(OPERATION_DOCUMENT);
    public static final String OPERATION_NAME = "assumeProfile";

    public final String profileId;
    public final String pinCode;

    public AssumeProfileMutation(String profileId, String pinCode) {
        this.profileId = profileId;
        this.pinCode = pinCode;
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
        writer.name("profileId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.profileId);
        if (this.pinCode != null) {
            writer.name("pinCode");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.pinCode);
        }
    }

    @Override
    public Adapter adapter() {
        return new ObjectAdapter(AssumeProfileAdapter.INSTANCE, false);
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Mutation");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AssumeProfileMutation)) return false;
        AssumeProfileMutation that = (AssumeProfileMutation) other;
        return Objects.equals(this.profileId, that.profileId) && Objects.equals(this.pinCode, that.pinCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.profileId, this.pinCode);
    }

    @Override
    public String toString() {
        return "AssumeProfileMutation(profileId=" + this.profileId + ", pinCode=" + this.pinCode + ")";
    }
}
