/*
 * Lookup tables that map RentPurchaseType and ChargingType constants to small case numbers by
 * ordinal, for switch statements elsewhere to branch on. RENTAL and VOUCHER map to 1, PURCHASE and
 * INVOICE map to 2, and any other constant keeps the array default of 0.
 */
package rental.selection;

import se.tv4.shared.businessrules.model.rental.ChargingType;
import se.tv4.shared.businessrules.model.rental.RentPurchaseType;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$se$tv4$shared$businessrules$model$rental$RentPurchaseType;
    public static final int[] $SwitchMap$se$tv4$shared$businessrules$model$rental$ChargingType;

    static {
        int[] iArr = new int[RentPurchaseType.values().length];
        try {
            iArr[RentPurchaseType.RENTAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RentPurchaseType.PURCHASE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$se$tv4$shared$businessrules$model$rental$RentPurchaseType = iArr;
        int[] iArr2 = new int[ChargingType.values().length];
        try {
            iArr2[ChargingType.VOUCHER.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[ChargingType.INVOICE.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$se$tv4$shared$businessrules$model$rental$ChargingType = iArr2;
    }
}
