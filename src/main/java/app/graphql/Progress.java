/*
 * Holds an optional Integer position and gives it value equality.
 */
package app.graphql;

import app.util.AppUtils;

public final class Progress {
    public final Integer position;

    public Progress(Integer position) {
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Progress)) return false;
        Progress other = (Progress) o;
        if (!AppUtils.objectsEqual(this.position, other.position)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = position;
        // A null position hashes to 0, the same as a position of 0, because Integer.hashCode of 0
        // is 0.
        return num == null ? 0 : num.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder r0 = new StringBuilder("Progress(")
                .append("position=");
        // A null position prints as "Progress(position=null)".
        r0.append(position);
        r0.append(')');
        return r0.toString();
    }
}
