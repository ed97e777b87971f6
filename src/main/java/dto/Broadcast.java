/*
 * Holds a broadcast's end time and label as an immutable value compared on both fields.
 */
package dto;

import java.util.Objects;

/** The broadcast of a sport event: when it ends (epoch milliseconds) and its readable label. */
public final class Broadcast {
    public final long endMillis;
    public final String label;

    public Broadcast(long endMillis, String label) {
        this.endMillis = endMillis;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Broadcast)) return false;
        Broadcast other = (Broadcast) o;
        // The primitive end time is compared with ==, the label with Objects.equals, so a null
        // label is allowed.
        return this.endMillis == other.endMillis
                && Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes endMillis; for example endMillis 0 and a null label hash to 31 * (31
        // + 0) + 0 = 961.
        return Objects.hash(endMillis, label);
    }

    @Override
    public String toString() {
        return "Broadcast(" + "endMillis=" + endMillis + ", " + "label=" + label + ")";
    }
}
