/*
 * Immutable wrapper around one string, readable, with equality, hash and text based on that
 * string.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ReadableValue {
    public final String readable;

    public ReadableValue(String readable) {
        this.readable = readable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadableValue)) return false;
        ReadableValue other = (ReadableValue) o;
        // Content equality via Objects.equals; a null readable equals only another null readable.
        return java.util.Objects.equals(this.readable, other.readable);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the string in an array, giving 31 plus the string's own hash code.
        return java.util.Objects.hash(readable);
    }

    @Override
    public String toString() {
        return "ReadableValue(" + "readable=" + readable + ")";
    }
}
