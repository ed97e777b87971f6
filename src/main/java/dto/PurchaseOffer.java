/*
 * Holds an offer name as an immutable value; equality and hash follow the name, and the separate
 * class keeps it from ever equalling a RentalOffer of the same name.
 */
package dto;

import java.util.Objects;

/** A purchase offer by its name. */
public final class PurchaseOffer {
    public final String name;

    public PurchaseOffer(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PurchaseOffer)) return false;
        PurchaseOffer other = (PurchaseOffer) o;
        return Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return "PurchaseOffer(" + "name=" + name + ")";
    }
}
