/*
 * Describes the Apollo updateProfile mutation. It carries one UpdateProfileInput, writes it as the
 * "profile" variable object through UpdateProfileInputAdapter, and parses the reply with
 * UpdateProfileDataAdapter. It supplies a fixed id, name and document, and its root field is built
 * on the Mutation type rather than Query. Equality and hash rest on the input alone.
 */
package app.graphql;

import app.content.model.UpdateProfileInput;
import app.graphql.adapter.UpdateProfileDataAdapter;
import inputs.UpdateProfileInputAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.CompiledField;

public final class UpdateProfileMutation implements Mutation {
    public static final Poster VERSION = new Poster(11, 0);
    public final UpdateProfileInput profile;

    public UpdateProfileMutation(UpdateProfileInput updateProfileInput) {
        // The input is not null-checked, yet hashCode and serializeVariables both use it.
        this.profile = updateProfileInput;
    }

    @Override
    public final Adapter adapter() {
        UpdateProfileDataAdapter updateProfileDataAdapter = UpdateProfileDataAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        // The reply is parsed by UpdateProfileDataAdapter; false selects ObjectAdapter's
        // unbuffered mode.
        return new ObjectAdapter(updateProfileDataAdapter, false);
    }

    @Override
    public final String id() {
        return "e40ea5be7279b746e5f19ae0b7658989c7891c1e8927bb9f4485bcb0a7642048";
    }

    @Override
    public final String name() {
        return "updateProfile";
    }

    @Override
    public final String document() {
        return VERSION.value();
    }

    @Override
    public final void serializeVariables(JsonWriter jsonResponseWriter, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Writes "profile": { ... }. The braces are opened and closed here around the adapter
        // call, which writes the input's fields inside them.
        jsonResponseWriter.name("profile");
        Adapter objectAdapter = UpdateProfileInputAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        jsonResponseWriter.beginObject();
        objectAdapter.toJson(jsonResponseWriter, customScalarAdapters, this.profile);
        jsonResponseWriter.endObject();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileMutation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, ((UpdateProfileMutation) obj).profile)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The + 0 leaves the input's hash unchanged; no other field enters the hash.
        return this.profile.hashCode() + 0;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("UpdateProfileMutation(profile=");
        stringBuilder.append(this.profile);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public CompiledField rootField() {
        // The root field is built on Mutation, matching the Mutation interface this class
        // implements.
        return Poster.rootField("Mutation");
    }
}
