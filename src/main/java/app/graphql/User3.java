/*
 * Holds a user's name and list of profiles as a value object compared on both fields.
 */
package app.graphql;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class User3 {
    public final String name;
    public final List profiles;

    /**
     * The constructor takes an ArrayList while the field is typed as List; the reference is stored
     * as passed, not copied.
     */
    public User3(String str, ArrayList arrayList) {
        this.name = str;
        this.profiles = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User3)) {
            return false;
        }
        User3 user3 = (User3) obj;
        if (!Intrinsics.areEqual(this.name, user3.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profiles, user3.profiles)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.name;
        // A null name counts as 0, but profiles is dereferenced directly and must be non-null to
        // hash. For example, a name hash of 3 with a profiles hash of 4 gives 97.
        return this.profiles.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    public final String toString() {
        // The text form prints as User(, not User3(.
        StringBuilder stringBuilder = new StringBuilder("User(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", profiles=");
        stringBuilder.append(this.profiles);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
