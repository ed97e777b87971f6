package app.graphql;

import apollo.adapter.AdapterDefaults;
import apollo.adapter.GraphqlOperation;
import apollo.adapter.ScalarAdapterRegistry;
import apollo.adapter.ScalarAdapters;
import apollo.adapter.ValueAdapter;
import apollo.adapter.WrappedAdapter;
import apollo.json.JsonResponseWriter;
import app.analytics5.SessionIds;
import app.content.adapter.CreateProfileInputAdapter;
import app.content.model.CreateProfileInput;
import app.graphql.adapter.CreateProfileMutationAdapter;
import app.util.AppUtils;

/**
 * GraphQL mutation named createProfile carrying one profile input. Its id, name and version are
 * fixed for every instance.
 */
public final class CreateProfileMutation implements GraphqlOperation {

    public static final SessionIds version = new SessionIds(23, 0);
    public final CreateProfileInput profile;

    public CreateProfileMutation(CreateProfileInput createProfileInput) {
        this.profile = createProfileInput;
    }

    @Override
    public final WrappedAdapter adapter() {
        CreateProfileMutationAdapter adapter = CreateProfileMutationAdapter.INSTANCE;
        ScalarAdapters scalarAdapters = AdapterDefaults.DEFAULT_SCALARS;
        return new WrappedAdapter(adapter, false);
    }

    @Override
    public final String id() {
        // Constant operation identifier, the same for every instance regardless of profile.
        return "373c1c6f40306f58d4ea68c2155c504d633e902519e1b7f763a38528dcaaeae6";
    }

    @Override
    public final String versionString() {
        return version.asString();
    }

    @Override
    public final void serializeVariables(JsonResponseWriter jsonResponseWriter, ScalarAdapterRegistry customScalarAdapters) {
        // Only the adapter registry is null-checked. The writer and profile are used directly.
        AppUtils.checkParameterNotNull(customScalarAdapters, "customScalarAdapters");
        // Order matters: the name comes first, then an object wrapping whatever the adapter
        // writes, producing a profile member whose value is that object.
        jsonResponseWriter.name("profile");
        ValueAdapter adapter = CreateProfileInputAdapter.INSTANCE;
        ScalarAdapters scalarAdapters = AdapterDefaults.DEFAULT_SCALARS;
        jsonResponseWriter.beginObject();
        adapter.write(jsonResponseWriter, customScalarAdapters, this.profile);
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
        // profile must be non-null for hashing. It is the only field, so equality and hash depend
        // on it alone.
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
}
