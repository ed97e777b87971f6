/*
 * Immutable profile value made of id, alias, avatar, age group and a flag marking the current
 * profile, with equality over all five fields.
 */
package app.graphql2;

import app.content.model.ProfileAgeGroup;
import app.ui.components.HashCombiner;
import app.util.AppUtils;
import com.bumptech.glide.load.engine.l_2;

public final class Profile {
    public final String id;
    public final String alias;
    public final Avatar avatar;
    public final ProfileAgeGroup ageGroup;
    public final boolean isCurrent;

    public Profile(String id, String alias, Avatar avatar, ProfileAgeGroup ageGroup, boolean isCurrent) {
        this.id = id;
        this.alias = alias;
        this.avatar = avatar;
        this.ageGroup = ageGroup;
        this.isCurrent = isCurrent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) obj;
        if (!AppUtils.objectsEqual(this.id, profile.id)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.alias, profile.alias)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.avatar, profile.avatar)) {
            return false;
        }
        // ageGroup is compared with ==, by reference, and the current flag decides the rest.
        if (this.ageGroup == profile.ageGroup && this.isCurrent == profile.isCurrent) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        // Folds in the fields one at a time with a factor of 31: the id hash times 31 is handed to
        // HashCombiner together with the alias, and then avatar, ageGroup and the flag (1 or 0)
        // are added in turn, each earlier total multiplied by 31.
        return (this.isCurrent ? 1 : 0) + ((this.ageGroup.hashCode() + ((this.avatar.hashCode() + HashCombiner.combine(this.alias, hashCode * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, ending with isCurrent.
        StringBuilder builder = new StringBuilder("Profile(id=");
        builder.append(this.id);
        builder.append(", alias=");
        builder.append(this.alias);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", ageGroup=");
        builder.append(this.ageGroup);
        builder.append(", isCurrent=");
        return l_2.q(builder, this.isCurrent, ")");
    }
}
