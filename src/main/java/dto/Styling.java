/*
 * Groups a page's theme with its purchase and rental prices into one value, with equality, hashing
 * and a text form all taken field by field.
 */
package dto;

import java.util.Objects;

/** The styling of a sport event page: its theme and the price ids of its purchase and rental offers. */
public final class Styling {
    public final Theme theme;
    public final PurchasePrice purchase;
    public final RentalPrice rental;

    public Styling(Theme theme, PurchasePrice purchase, RentalPrice rental) {
        this.theme = theme;
        this.purchase = purchase;
        this.rental = rental;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Styling)) return false;
        Styling other = (Styling) o;
        // Equal only when all three parts are equal; a null part matches only another null part.
        return Objects.equals(this.theme, other.theme)
                && Objects.equals(this.purchase, other.purchase)
                && Objects.equals(this.rental, other.rental);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal stylings share a hash.
        return Objects.hash(theme, purchase, rental);
    }

    @Override
    public String toString() {
        return "Styling(" + "theme=" + theme + ", " + "purchase=" + purchase + ", " + "rental=" + rental + ")";
    }
}
