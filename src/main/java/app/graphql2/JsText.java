/*
 * Wraps one text value, with equality and hashing over it.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class JsText {
    public final String text;

    public JsText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JsText)) return false;
        JsText other = (JsText) o;
        // Equal when the texts are equal, including when both are null.
        return java.util.Objects.equals(this.text, other.text);
    }

    @Override
    public int hashCode() {
        // A null text hashes to 31 here rather than throwing.
        return java.util.Objects.hash(text);
    }

    @Override
    public String toString() {
        return "JsText(" + "text=" + text + ")";
    }
}
