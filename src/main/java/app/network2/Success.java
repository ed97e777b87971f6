/*
 * Result variant wrapping one data value, which may be null; equality, hash and text all depend on
 * that value alone.
 */
package app.network2;

import app.util.AppUtils;

public final class Success extends Result {
    public final Object data;

    public Success(Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        return AppUtils.objectsEqual(this.data, ((Success) other).data);
    }

    @Override
    public final int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0 rather than throwing, and toString then prints Success(data=null).
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
