/*
 * Converts a rental prepare response into the shared RentPurchaseOption model. It copies
 * transaction id, price, currency, purchase status and duration unchanged and rebuilds the
 * charging type list.
 */
package se.fennerel.rental.models;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.tv4.shared.businessrules.model.rental.ChargingType;
import se.tv4.shared.businessrules.model.rental.RentPurchaseOption;

public final class RentPurchaseExtKt {
    public static final RentPurchaseOption toRentPurchaseOption(RentPurchasePrepare.PrepareResponse prepareResponse) {
        Intrinsics.checkNotNullParameter(prepareResponse, "<this>");
        String transactionId = prepareResponse.getTransactionId();
        int price = prepareResponse.getPrice();
        String currency = prepareResponse.getCurrency();
        String purchaseStatus = prepareResponse.getPurchaseStatus();
        List<ChargingType> chargingTypes = prepareResponse.getChargingTypes();
        // The list is presized to chargingTypes.size(), since the default of 10 applies only to
        // iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(chargingTypes, 10));
        Iterator it = chargingTypes.iterator();
        while (it.hasNext()) {
            // Looking each type up by its own name in the same enum maps it to itself, so the
            // option gets a fresh list with the same values; a null element throws on name().
            arrayList.add(ChargingType.valueOf(((ChargingType) it.next()).name()));
        }
        return new RentPurchaseOption(transactionId, price, currency, purchaseStatus, arrayList, prepareResponse.getDuration());
    }
}
