/*
 * Holds a name and a code string, both nullable, and compares and hashes by both.
 * OfflinePlaybackDetails keeps its audio languages as a list of these.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class NameCode {
    public final String name;
    public final String code;

    public NameCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NameCode)) return false;
        NameCode other = (NameCode) o;
        // Both strings must match, so the same name with a different code is a different value.
        return java.util.Objects.equals(this.name, other.name)
                && java.util.Objects.equals(this.code, other.code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, code);
    }

    @Override
    public String toString() {
        return "NameCode(" + "name=" + name + ", code=" + code + ")";
    }
}
