/*
 * Wraps an optional ProgressPosition and gives it value equality.
 */
package app.graphql;

import app.util.AppUtils;

public final class UserProgressOne {
    public final ProgressPosition progress;

    public UserProgressOne(ProgressPosition progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProgressOne)) return false;
        UserProgressOne other = (UserProgressOne) o;
        if (!AppUtils.objectsEqual(this.progress, other.progress)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        ProgressPosition progress2 = progress;
        // A null progress hashes to 0. Otherwise the result is ProgressPosition's own hash.
        return progress2 == null ? 0 : progress2.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label "UserData1", not the class name.
        StringBuilder r0 = new StringBuilder("UserData1(")
                .append("progress=");
        r0.append(progress);
        r0.append(')');
        return r0.toString();
    }
}
