package app.graphql;

import java.util.Objects;

/**
 * The my-list mutation's result (addToMyList2, read by adapter.AddToMyList2Adapter): a union whose __typename is the success type or
 * AddToMyListResultGeneralError; for the error it carries the error's code (null otherwise).
 */
public final class AddToMyList2 {
    public static final String GENERAL_ERROR = "AddToMyListResultGeneralError";

    public final String typename;
    public final ErrorCode errorCode;

    public AddToMyList2(String typename, ErrorCode errorCode) {
        Objects.requireNonNull(typename, "__typename");
        this.typename = typename;
        this.errorCode = errorCode;
    }

    /** True unless the backend answered the general error. */
    public boolean isSuccess() {
        return !GENERAL_ERROR.equals(typename);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddToMyList2)) return false;
        AddToMyList2 other = (AddToMyList2) o;
        return typename.equals(other.typename) && Objects.equals(errorCode, other.errorCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, errorCode);
    }

    @Override
    public String toString() {
        return "AddToMyList2(typename=" + typename + ", errorCode=" + errorCode + ")";
    }
}
