/*
 * Wraps an optional Progress and gives it value equality.
 */
package app.graphql;

import app.util.AppUtils;

public final class UserProgress {
    public final Progress progress;

    public UserProgress(Progress progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProgress)) return false;
        UserProgress other = (UserProgress) o;
        if (!AppUtils.objectsEqual(this.progress, other.progress)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Progress progress2 = progress;
        // Example: UserProgress(null) and UserProgress(new Progress(null)) both hash to 0, because
        // a null Progress and a null position each give 0.
        return progress2 == null ? 0 : progress2.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label "UserData", not the class name.
        StringBuilder r0 = new StringBuilder("UserData(")
                .append("progress=");
        r0.append(progress);
        r0.append(')');
        return r0.toString();
    }
}
