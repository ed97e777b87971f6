/*
 * Holds one price id as an immutable value; the id is compared as text, and being its own class it
 * never equals a RentalPrice with the same id.
 */
package dto;

import java.util.Objects;

/** The price id of a purchase offer. */
public final class PurchasePrice {
    public final String id;

    public PurchasePrice(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PurchasePrice)) return false;
        PurchasePrice other = (PurchasePrice) o;
        return Objects.equals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "PurchasePrice(" + "id=" + id + ")";
    }
}
