/*
 * Immutable profile update input of id, alias and avatarId strings, each required, with equality
 * over all three and a hash chained in that order.
 */
package app.content.model;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class UpdateProfileInput {
    public final String id;
    public final String alias;
    public final String avatarId;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfileInput)) {
            return false;
        }
        UpdateProfileInput updateProfileInput = (UpdateProfileInput) obj;
        if (!AppUtils.objectsEqual(this.id, updateProfileInput.id) || !AppUtils.objectsEqual(this.alias, updateProfileInput.alias) || !AppUtils.objectsEqual(this.avatarId, updateProfileInput.avatarId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // id's hash times 31 and alias go to HashCombiner.combine, and avatarId's hash is added
        // last, the same shape CreateProfileInput uses with ageGroup in id's place.
        return this.avatarId.hashCode() + HashCombiner.combine(this.alias, this.id.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return ComposeNodeUtils.appendWithSuffix(new StringBuilder("UpdateProfileInput(id=").append(this.id).append(", alias=").append(this.alias).append(", avatarId="), this.avatarId, ")");
    }

    /**
     * All three values are checked in field order before any field is assigned.
     */
    public UpdateProfileInput(String id, String alias, String avatarId) {
        AppUtils.checkParameterNotNull(id, "id");
        AppUtils.checkParameterNotNull(alias, "alias");
        AppUtils.checkParameterNotNull(avatarId, "avatarId");
        this.id = id;
        this.alias = alias;
        this.avatarId = avatarId;
    }
}
