/*
 * Groups a purchase and a rental offer as an immutable value; equality goes field by field through
 * PurchaseOffer and RentalOffer, which in turn compare their names.
 */
package dto;

import java.util.Objects;

/** The offers of a sport event: buy and rent. */
public final class OfferBlock {
    public final PurchaseOffer purchase;
    public final RentalOffer rental;

    public OfferBlock(PurchaseOffer purchase, RentalOffer rental) {
        this.purchase = purchase;
        this.rental = rental;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfferBlock)) return false;
        OfferBlock other = (OfferBlock) o;
        // Either offer may be null, so a block with only a purchase equals another with the same
        // purchase and no rental.
        return Objects.equals(this.purchase, other.purchase)
                && Objects.equals(this.rental, other.rental);
    }

    @Override
    public int hashCode() {
        return Objects.hash(purchase, rental);
    }

    @Override
    public String toString() {
        return "OfferBlock(" + "purchase=" + purchase + ", " + "rental=" + rental + ")";
    }
}
