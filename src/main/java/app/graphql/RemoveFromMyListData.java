package app.graphql;

import java.util.Objects;

/**
 * The my-list mutation's result (removeFromMyList2, read by adapter.RemoveFromMyListAdapter): a union whose __typename is the success type or
 * RemoveFromMyListResultGeneralError; for the error it carries the error's code (null otherwise).
 */
public final class RemoveFromMyListData {
    public static final String GENERAL_ERROR = "RemoveFromMyListResultGeneralError";

    public final String typename;
    public final ErrorCode errorCode;

    public RemoveFromMyListData(String typename, ErrorCode errorCode) {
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
        if (!(o instanceof RemoveFromMyListData)) return false;
        RemoveFromMyListData other = (RemoveFromMyListData) o;
        return typename.equals(other.typename) && Objects.equals(errorCode, other.errorCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typename, errorCode);
    }

    @Override
    public String toString() {
        return "RemoveFromMyListData(typename=" + typename + ", errorCode=" + errorCode + ")";
    }
}
