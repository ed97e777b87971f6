/*
 * Gson-mapped bodies for preparing a rental purchase: Prepare names the media and price, and
 * PrepareResponse returns a transactionId, the same field RentPurchaseCommit.Commit sends.
 */
package se.fennerel.rental.models

import com.google.gson.annotations.SerializedName as b_2
import se.tv4.shared.businessrules.model.rental.ChargingType

class RentPurchasePrepare {

    data class Prepare(
        @field:b_2("mediaId") val mediaId: String,
        @field:b_2("priceId") val priceId: String
    )

    /**
     * price is a bare Int, with its currency given in a separate string.
     */
    data class PrepareResponse(
        @field:b_2("transactionId") val transactionId: String,
        @field:b_2("price") val price: Int,
        @field:b_2("currency") val currency: String,
        @field:b_2("purchaseStatus") val purchaseStatus: String,
        @field:b_2("chargingTypes") val chargingTypes: List<ChargingType>,
        @field:b_2("duration") val duration: Int
    )
}
