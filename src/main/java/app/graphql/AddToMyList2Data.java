/*
 * Root data object of the AddToMyList2 mutation. AddToMyList2Mutation declares it as its Data
 * type, and its one field holds the union result, whose isSuccess tells a success from the general
 * error.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class AddToMyList2Data implements com.apollographql.apollo3.api.Mutation.Data {
    public final AddToMyList2 addToMyList2;

    public AddToMyList2Data(AddToMyList2 addToMyList2) {
        this.addToMyList2 = addToMyList2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddToMyList2Data)) return false;
        AddToMyList2Data other = (AddToMyList2Data) o;
        // Objects.equals lets two instances whose result is null compare equal.
        return java.util.Objects.equals(this.addToMyList2, other.addToMyList2);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(addToMyList2);
    }

    @Override
    public String toString() {
        return "AddToMyList2Data(" + "addToMyList2=" + addToMyList2 + ")";
    }
}
