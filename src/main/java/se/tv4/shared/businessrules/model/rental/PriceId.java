package se.tv4.shared.businessrules.model.rental;

import java.util.Objects;

/**
 * The offer ids of an asset's prices: the rent offer and the purchase offer, each null when the
 * asset has no such offer. Readers test them to tell whether renting or buying is offered
 * (ShowCaseListItem.hasRentPrice/hasPurchasePrice) and pass the chosen id on as the selected
 * offer of a rental sheet (RentalSheetAction / PurchaseSheetAction).
 */
public final class PriceId {
    private final String rent;
    private final String purchase;

    public PriceId(String rent, String purchase) {
        this.rent = rent;
        this.purchase = purchase;
    }

    public String getRent() { return rent; }

    public String getPurchase() { return purchase; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PriceId)) return false;
        PriceId that = (PriceId) other;
        return Objects.equals(rent, that.rent) && Objects.equals(purchase, that.purchase);
    }

    @Override
    public int hashCode() { return Objects.hash(rent, purchase); }

    @Override
    public String toString() { return "PriceId(rent=" + rent + ", purchase=" + purchase + ")"; }
}
