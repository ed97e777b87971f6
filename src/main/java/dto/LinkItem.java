/*
 * Holds one label as an immutable value; equality and hash follow the label, and a null label is
 * allowed and equals only another null label.
 */
package dto;

import java.util.Objects;

/** A label link of a sport event. */
public final class LinkItem {
    public final String label;

    public LinkItem(String label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinkItem)) return false;
        LinkItem other = (LinkItem) o;
        return Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }

    @Override
    public String toString() {
        return "LinkItem(" + "label=" + label + ")";
    }
}
