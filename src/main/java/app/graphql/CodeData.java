/*
 * Wraps one code string; AssumedProfile uses it for the wrong-PIN error's code.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class CodeData {
    public final String code;

    public CodeData(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CodeData)) return false;
        CodeData other = (CodeData) o;
        // The instanceof test is on this class, so a CodeOnlyData or CodeValue with the same code
        // is never equal to it.
        return java.util.Objects.equals(this.code, other.code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(code);
    }

    @Override
    public String toString() {
        return "CodeData(" + "code=" + code + ")";
    }
}
