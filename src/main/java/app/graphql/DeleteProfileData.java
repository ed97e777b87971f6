/*
 * Root data object of an Apollo operation result, holding the deleteProfile result with
 * value-based equality.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;
import app.util.AppUtils;

public final class DeleteProfileData implements Operation.Data {

    public final DeleteProfileResult deleteProfile;

    public DeleteProfileData(DeleteProfileResult deleteProfileResult) {
        this.deleteProfile = deleteProfileResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteProfileData)) {
            return false;
        }
        DeleteProfileData self = (DeleteProfileData) obj;
        if (!AppUtils.objectsEqual(this.deleteProfile, self.deleteProfile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls deleteProfile.hashCode() with no null check, so hashing needs a non-null result.
        // equals compares through AppUtils.objectsEqual.
        return this.deleteProfile.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(deleteProfile=" + this.deleteProfile + ')';
    }
}
