/*
 * The success variant of Result, wrapping one data value and compared and hashed by that value
 * alone.
 */
package app.result;

public final class Success extends Result {
    public final Object data;

    public Success(Object data) {
        this.data = data;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((Success) obj).data);
    }

    public int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0, in line with equals, which treats two null data values as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public String toString() {
        return "Success(data=" + this.data + ")";
    }
}
