package se.tv4.shared.businessrules.model.rental;

/** How a rental or purchase is paid: with a voucher, or on the invoice. */
public enum ChargingType {
    VOUCHER,
    INVOICE
}
