/*
 * A result wrapping a Throwable cause, equal and hashed by that cause alone; toString prints only
 * the metadata list.
 */
package app.result;

public final class ThrowableResult extends BaseResult {
    public final Throwable cause;

    public ThrowableResult(Throwable cause) {
        this.cause = cause;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThrowableResult)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cause, ((ThrowableResult) obj).cause);
    }

    public int hashCode() {
        Throwable cause = this.cause;
        // A null cause hashes to 0, and metadata takes no part in equality or hashing.
        if (cause == null) {
            return 0;
        }
        return cause.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(this.metadataList);
    }
}
