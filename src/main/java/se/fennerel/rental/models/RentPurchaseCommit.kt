/*
 * Gson-mapped bodies for committing a rental purchase: Commit sends a transactionId (the same
 * field PrepareResponse carries), an optional PIN and a voucher flag.
 */
package se.fennerel.rental.models

import com.google.gson.annotations.SerializedName as b_2

class RentPurchaseCommit {

    data class Commit(
        @field:b_2("transactionId") val transactionId: String,
        @field:b_2("purchasePinCode") val purchasePinCode: String?,
        @field:b_2("usePersonalVoucher") val usePersonalVoucher: Boolean
    )

    /**
     * startTime and endTime stay raw strings, unparsed here.
     */
    data class CommitResponse(
        @field:b_2("mediaId") val mediaId: String,
        @field:b_2("accessType") val accessType: String,
        @field:b_2("startTime") val startTime: String,
        @field:b_2("endTime") val endTime: String
    )
}
