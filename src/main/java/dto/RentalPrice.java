/*
 * Holds one rental price id as an immutable value, compared and hashed by the id text alone, with
 * a null id allowed.
 */
package dto;

import java.util.Objects;

/** The price id of a rental offer. */
public final class RentalPrice {
    public final String id;

    public RentalPrice(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RentalPrice)) return false;
        RentalPrice other = (RentalPrice) o;
        return Objects.equals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public String toString() {
        return "RentalPrice(" + "id=" + id + ")";
    }
}
