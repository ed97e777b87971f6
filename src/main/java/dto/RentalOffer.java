/*
 * Holds a rental offer's name as an immutable value; equality and hash follow the name, and it
 * never equals a PurchaseOffer with the same name.
 */
package dto;

import java.util.Objects;

/** A rental offer by its name. */
public final class RentalOffer {
    public final String name;

    public RentalOffer(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RentalOffer)) return false;
        RentalOffer other = (RentalOffer) o;
        return Objects.equals(this.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return "RentalOffer(" + "name=" + name + ")";
    }
}
