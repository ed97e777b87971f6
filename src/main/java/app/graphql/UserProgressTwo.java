/*
 * Wraps an optional PositionWrapper and gives it value equality.
 */
package app.graphql;

import app.util.AppUtils;

public final class UserProgressTwo {
    public final PositionWrapper progress;

    public UserProgressTwo(PositionWrapper progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProgressTwo)) return false;
        UserProgressTwo other = (UserProgressTwo) o;
        if (!AppUtils.objectsEqual(this.progress, other.progress)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        PositionWrapper progress2 = progress;
        // A null progress hashes to 0. Otherwise the result is PositionWrapper's own hash.
        return progress2 == null ? 0 : progress2.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label "UserData2", not the class name.
        StringBuilder r0 = new StringBuilder("UserData2(")
                .append("progress=");
        r0.append(progress);
        r0.append(')');
        return r0.toString();
    }
}
