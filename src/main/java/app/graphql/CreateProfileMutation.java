/*
 * Describes the createProfile GraphQL mutation for the Apollo client. It carries the
 * CreateProfileInput variable, writes it out as the profile variable, and returns an adapter that
 * parses the response through CreateProfileMutationAdapter. The client reads the name, id and
 * document from the fixed values here, calls serializeVariables to emit the request variables, and
 * uses adapter() to decode the reply. Two instances are equal when their inputs are equal.
 */
package app.graphql;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import app.content.adapter.CreateProfileInputAdapter;
import app.content.model.CreateProfileInput;
import app.graphql.adapter.CreateProfileMutationAdapter;
import app.util.AppUtils;
import com.apollographql.apollo3.api.CompiledField;

public final class CreateProfileMutation implements Mutation {

    /**
     * Shared static Poster whose asString() supplies the operation document text for every
     * instance.
     */
    public static final Poster version = new Poster(23, 0);
    public final CreateProfileInput profile;

    public CreateProfileMutation(CreateProfileInput createProfileInput) {
        this.profile = createProfileInput;
    }

    @Override
    public final Adapter adapter() {
        CreateProfileMutationAdapter adapter = CreateProfileMutationAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public final String id() {
        // Fixed identifier of this operation, returned unchanged whatever the profile input is.
        return "373c1c6f40306f58d4ea68c2155c504d633e902519e1b7f763a38528dcaaeae6";
    }

    @Override
    public final String document() {
        return version.asString();
    }

    @Override
    public final void serializeVariables(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters) {
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Writes the variables as a profile key whose value is an object. The object is opened
        // here, filled by CreateProfileInputAdapter and closed here, so the adapter writes only
        // the fields inside it.
        jsonResponseWriter.name("profile");
        Adapter adapter = CreateProfileInputAdapter.INSTANCE;
        Adapter scalarAdapters = Adapters.StringAdapter;
        jsonResponseWriter.beginObject();
        adapter.toJson(jsonResponseWriter, customScalarAdapters, this.profile);
        jsonResponseWriter.endObject();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateProfileMutation)) {
            return false;
        }
        CreateProfileMutation createProfileMutation = (CreateProfileMutation) obj;
        if (!AppUtils.objectsEqual(this.profile, createProfileMutation.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String name() {
        return "createProfile";
    }

    @Override
    public final String toString() {
        return "CreateProfileMutation(profile=" + this.profile + ")";
    }

    @Override
    public CompiledField rootField() {
        return Poster.rootField("Mutation");
    }
}
