/*
 * Holds the code and message of a failure; DeleteRecordingData carries one as its error field.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ErrorPayload {
    public final String code;
    public final String message;

    public ErrorPayload(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorPayload)) return false;
        ErrorPayload other = (ErrorPayload) o;
        // Both strings are compared null-safely, so errors with the same code but different
        // messages are not equal.
        return java.util.Objects.equals(this.code, other.code)
                && java.util.Objects.equals(this.message, other.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(code, message);
    }

    @Override
    public String toString() {
        return "ErrorPayload(" + "code=" + code + ", message=" + message + ")";
    }
}
