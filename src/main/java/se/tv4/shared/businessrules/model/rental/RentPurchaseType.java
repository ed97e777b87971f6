package se.tv4.shared.businessrules.model.rental;

/** Whether a transaction rents an item for a while or buys it. */
public enum RentPurchaseType {
    RENTAL,
    PURCHASE
}
