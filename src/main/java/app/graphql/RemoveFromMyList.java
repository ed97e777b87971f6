/*
 * Serves as the data root of an Apollo mutation, since it implements Mutation.Data, and holds one
 * RemoveFromMyListData result that is compared, hashed and printed by that field.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class RemoveFromMyList implements com.apollographql.apollo3.api.Mutation.Data {
    public final RemoveFromMyListData removeFromMyList2;

    public RemoveFromMyList(RemoveFromMyListData removeFromMyList2) {
        this.removeFromMyList2 = removeFromMyList2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RemoveFromMyList)) return false;
        RemoveFromMyList other = (RemoveFromMyList) o;
        return java.util.Objects.equals(this.removeFromMyList2, other.removeFromMyList2);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(removeFromMyList2);
    }

    @Override
    public String toString() {
        // Prints the field under the label removeFromMyList2, its Java name.
        return "RemoveFromMyList(" + "removeFromMyList2=" + removeFromMyList2 + ")";
    }
}
