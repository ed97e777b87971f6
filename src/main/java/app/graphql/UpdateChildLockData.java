/*
 * Apollo operation data with a single ChildLockUpdate root field, which may be null.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;
import app.util.AppUtils;

public final class UpdateChildLockData implements Operation.Data {
    public final ChildLockUpdate updateChildLock;

    /**
     * No check is made here, and hashCode accepts a null value.
     */
    public UpdateChildLockData(ChildLockUpdate updateChildLock) {
        this.updateChildLock = updateChildLock;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateChildLockData)) return false;
        UpdateChildLockData other = (UpdateChildLockData) o;
        if (!AppUtils.objectsEqual(this.updateChildLock, other.updateChildLock)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A root whose updateChildLock is null hashes to 0, consistent with equals.
        int result = updateChildLock == null ? 0 : updateChildLock.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder()
                .append("Data(")
                .append("updateChildLock=");
        // A null update prints as "Data(updateChildLock=null)".
        sb.append(updateChildLock);
        sb.append(')');
        return sb.toString();
    }
}
