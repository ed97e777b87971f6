package app.graphql;


/**
 * A generated GraphQL response type: a media item's "duration" object, its one required "seconds"
 * (the same selection ContentDetails holds for the other operations). Read and written by
 * adapter.SecondsValueAdapter; MovieOnMedia hashes it as the int itself.
 */
public final class SecondsValue {
    public final int value;

    public SecondsValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecondsValue)) return false;
        return this.value == ((SecondsValue) o).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "Duration(seconds=" + value + ")";
    }
}
