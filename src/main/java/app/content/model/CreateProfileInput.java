/*
 * Immutable profile creation input of age group, alias and avatar id, with equality over all three
 * fields and a hash combined in that order.
 */
package app.content.model;

import app.compose.ComposeNodeUtils;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

public final class CreateProfileInput {
    public final ProfileAgeGroup ageGroup;
    public final String alias;
    public final String avatarId;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateProfileInput)) {
            return false;
        }
        CreateProfileInput createProfileInput = (CreateProfileInput) obj;
        // ageGroup uses reference comparison, which suffices for enum constants; the two strings
        // go through AppUtils.objectsEqual.
        if (this.ageGroup != createProfileInput.ageGroup || !AppUtils.objectsEqual(this.alias, createProfileInput.alias) || !AppUtils.objectsEqual(this.avatarId, createProfileInput.avatarId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // ageGroup's hash times 31 and alias go to HashCombiner.combine before avatarId's hash is
        // added; the enum hash is identity-based, so the result can differ between runs.
        return this.avatarId.hashCode() + HashCombiner.combine(this.alias, this.ageGroup.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder append = new StringBuilder("CreateProfileInput(ageGroup=").append(this.ageGroup).append(", alias=").append(this.alias).append(", avatarId=");
        return ComposeNodeUtils.appendWithSuffix(append, this.avatarId, ")");
    }

    /**
     * Only alias and avatarId are null-checked; ageGroup is stored as given, yet hashCode needs it
     * non-null.
     */
    public CreateProfileInput(ProfileAgeGroup ageGroup, String alias, String avatarId) {
        AppUtils.checkParameterNotNull(alias, "alias");
        AppUtils.checkParameterNotNull(avatarId, "avatarId");
        this.ageGroup = ageGroup;
        this.alias = alias;
        this.avatarId = avatarId;
    }
}
