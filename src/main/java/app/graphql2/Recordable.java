/*
 * Holds an id, a recordable flag and its user data as one immutable value whose equality, hash and
 * text cover all three.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Recordable {
    public final String id;
    public final boolean isRecordable;
    public final RecordableUserData userData;

    public Recordable(String id, boolean isRecordable, RecordableUserData userData) {
        this.id = id;
        this.isRecordable = isRecordable;
        this.userData = userData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Recordable)) return false;
        Recordable other = (Recordable) o;
        // The id is compared first, so a differing id ends the check before the flag or the user
        // data is looked at; a null field matches only a null field.
        return java.util.Objects.equals(this.id, other.id)
                && this.isRecordable == other.isRecordable
                && java.util.Objects.equals(this.userData, other.userData);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, isRecordable, userData);
    }

    @Override
    public String toString() {
        return "Recordable(" + "id=" + id + ", isRecordable=" + isRecordable + ", userData=" + userData + ")";
    }
}
