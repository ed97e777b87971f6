package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PageInfo {
    public final Object hasNextPage;
    public final Object nextPageOffset;

    public PageInfo(Object hasNextPage, Object nextPageOffset) {
        this.hasNextPage = hasNextPage;
        this.nextPageOffset = nextPageOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageInfo)) return false;
        PageInfo other = (PageInfo) o;
        return java.util.Objects.equals(this.hasNextPage, other.hasNextPage)
                && java.util.Objects.equals(this.nextPageOffset, other.nextPageOffset);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(hasNextPage, nextPageOffset);
    }

    @Override
    public String toString() {
        return "PageInfo(" + "hasNextPage=" + hasNextPage + ", nextPageOffset=" + nextPageOffset + ")";
    }
}
