package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PageInfo {
    public final int nextPageOffset;
    public final boolean hasNextPage;

    /** Takes the offset first and the flag second, the reverse of the response order. */
    public PageInfo(int nextPageOffset, boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
        this.nextPageOffset = nextPageOffset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PageInfo)) return false;
        PageInfo other = (PageInfo) o;
        return this.hasNextPage == other.hasNextPage
                && this.nextPageOffset == other.nextPageOffset;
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
