package app.graphql2;


/**
 * A generated GraphQL response type: an object with one required "name" (read and written by
 * JsonNameAdapter).
 */
public final class JsonName {
    public final String name;

    public JsonName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JsonName)) return false;
        return java.util.Objects.equals(this.name, ((JsonName) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "JsonName(name=" + name + ")";
    }
}
