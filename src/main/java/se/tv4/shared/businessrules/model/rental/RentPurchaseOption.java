package se.tv4.shared.businessrules.model.rental;

import java.util.List;

/**
 * A prepared rental or purchase the user can confirm: the transaction to commit, its price in the
 * given currency, the prepare status, the ways it may be paid and the access duration. Built from
 * the prepare response by RentPurchaseExtKt.toRentPurchaseOption.
 */
public final class RentPurchaseOption {
    private final String transactionId;
    private final int price;
    private final String currency;
    private final String purchaseStatus;
    private final List<ChargingType> chargingTypes;
    private final int duration;

    public RentPurchaseOption(String transactionId, int price, String currency, String purchaseStatus, List<ChargingType> chargingTypes, int duration) {
        this.transactionId = transactionId;
        this.price = price;
        this.currency = currency;
        this.purchaseStatus = purchaseStatus;
        this.chargingTypes = chargingTypes;
        this.duration = duration;
    }

    public String getTransactionId() { return transactionId; }

    public int getPrice() { return price; }

    public String getCurrency() { return currency; }

    public String getPurchaseStatus() { return purchaseStatus; }

    public List<ChargingType> getChargingTypes() { return chargingTypes; }

    public int getDuration() { return duration; }
}
