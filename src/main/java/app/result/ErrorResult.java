/*
 * An error result pairing an optional Throwable with optional ErrorInfo; equality and hashing use
 * both fields, and toString prints only the metadata list.
 */
package app.result;

public final class ErrorResult extends BaseResult {
    public final Throwable error;
    public final ErrorInfo errorInfo;

    /**
     * Bit 1 of mask discards error: mask 1 gives a null error and mask 0 keeps it, while errorInfo
     * is null either way.
     */
    public ErrorResult(Throwable error, int mask) {
        this((mask & 1) != 0 ? null : error, null);
    }

    /** The Kotlin form with errorInfo left at its default (null). */
    public ErrorResult(Throwable error) {
        this(error, (ErrorInfo) null);
    }

    public ErrorResult(Throwable error, ErrorInfo errorInfo) {
        this.error = error;
        this.errorInfo = errorInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.error, errorResult.error)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.errorInfo, errorResult.errorInfo);
    }

    public int hashCode() {
        Throwable error = this.error;
        // Each null field counts as 0 in the hash: an error hash of 7 with a null errorInfo gives
        // 7 * 31 = 217.
        int hash = (error == null ? 0 : error.hashCode()) * 31;
        ErrorInfo errorInfo = this.errorInfo;
        return hash + (errorInfo != null ? errorInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        // String.valueOf prints "null" when no metadata was ever added.
        return String.valueOf(this.metadataList);
    }
}
