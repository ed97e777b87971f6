/*
 * Pairs an error code string with a message string, and builds equality, hash and string from both
 * fields.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class OnUnscheduleRecordingResultError {
    public final String code;
    public final String message;

    public OnUnscheduleRecordingResultError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnUnscheduleRecordingResultError)) return false;
        OnUnscheduleRecordingResultError other = (OnUnscheduleRecordingResultError) o;
        // Both strings must match, so two errors with the same code but different messages are
        // unequal. Deduplicating by code alone needs a separate check.
        return java.util.Objects.equals(this.code, other.code)
                && java.util.Objects.equals(this.message, other.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(code, message);
    }

    @Override
    public String toString() {
        return "OnUnscheduleRecordingResultError(" + "code=" + code + ", message=" + message + ")";
    }
}
