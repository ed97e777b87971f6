package app.graphql;

import app.content.model.UpdateProfileInput;
import app.graphql.adapter.UpdateProfileDataAdapter;
import inputs.UpdateProfileInputAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries one profile input. It is the only variable written and the only field used in equality
 * and hashing.
 */
public final class UpdateProfileMutation implements H3.y_2 {
    public static final UpdateProfileVersion VERSION = new UpdateProfileVersion(11, 0);
    public final UpdateProfileInput profile;

    /**
     * The input is not checked for null here, and hashCode throws if it is null.
     */
    public UpdateProfileMutation(UpdateProfileInput updateProfileInput) {
        this.profile = updateProfileInput;
    }

    @Override
    public final H3.A_2 a() {
        UpdateProfileDataAdapter updateProfileDataAdapter = UpdateProfileDataAdapter.INSTANCE;
        H3.b_2 stringAdapter = H3.c_2.a;
        return new H3.A_2(updateProfileDataAdapter, false);
    }

    @Override
    public final String b() {
        return "e40ea5be7279b746e5f19ae0b7658989c7891c1e8927bb9f4485bcb0a7642048";
    }

    @Override
    public final String name() {
        return "updateProfile";
    }

    @Override
    public final String c() {
        return VERSION.value();
    }

    @Override
    public final void d(L3.e_2 jsonResponseWriter, H3.m_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Write the name first, then the input between p() and o(). The adapter call must stay
        // inside that pair.
        jsonResponseWriter.name("profile");
        H3.a_2 objectAdapter = UpdateProfileInputAdapter.INSTANCE;
        H3.b_2 stringAdapter = H3.c_2.a;
        jsonResponseWriter.p();
        objectAdapter.a(jsonResponseWriter, customScalarAdapters, this.profile);
        jsonResponseWriter.o();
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
        return this.profile.hashCode() + 0;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("UpdateProfileMutation(profile=");
        stringBuilder.append(this.profile);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
