/*
 * Wraps the createProfile result as the Apollo operation data object; equality and hashing
 * delegate to that single result.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Operation;

public final class CreateProfileData implements Operation.Data {
    public final CreateProfileResult createProfile;

    public CreateProfileData(CreateProfileResult createProfile) {
        this.createProfile = createProfile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateProfileData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createProfile, ((CreateProfileData) obj).createProfile)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // createProfile is dereferenced directly, so it must be non-null whenever the object is
        // hashed, even though equals accepts null.
        return this.createProfile.hashCode();
    }

    public final String toString() {
        // The text form uses the generic Data( label, not the class name.
        StringBuilder stringBuilder = new StringBuilder("Data(createProfile=");
        stringBuilder.append(this.createProfile);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
