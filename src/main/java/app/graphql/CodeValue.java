/*
 * Wraps one code string in a value object whose equality and hash follow that string, null
 * included.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class CodeValue {
    public final String code;

    public CodeValue(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CodeValue)) return false;
        CodeValue other = (CodeValue) o;
        // Only another CodeValue can be equal; same-shaped CodeData and CodeOnlyData instances
        // never are.
        return java.util.Objects.equals(this.code, other.code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(code);
    }

    @Override
    public String toString() {
        return "CodeValue(" + "code=" + code + ")";
    }
}
