package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class UpdateProfileVersion {
    public final int field0;
    public final int field1;

    public UpdateProfileVersion(int field0, int field1) {
        this.field0 = field0;
        this.field1 = field1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateProfileVersion)) return false;
        UpdateProfileVersion other = (UpdateProfileVersion) o;
        return this.field0 == other.field0
                && this.field1 == other.field1;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(field0, field1);
    }

    @Override
    public String toString() {
        return "UpdateProfileVersion(" + "field0=" + field0 + ", field1=" + field1 + ")";
    }
}
