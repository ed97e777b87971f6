/*
 * Wraps one code string. It has the same shape as CodeData and CodeValue but is a distinct type.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class CodeOnlyData {
    public final String code;

    public CodeOnlyData(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CodeOnlyData)) return false;
        CodeOnlyData other = (CodeOnlyData) o;
        // Equality needs the same class, so CodeOnlyData("x") and CodeData("x") differ, and a null
        // code equals only another null code.
        return java.util.Objects.equals(this.code, other.code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(code);
    }

    @Override
    public String toString() {
        return "CodeOnlyData(" + "code=" + code + ")";
    }
}
