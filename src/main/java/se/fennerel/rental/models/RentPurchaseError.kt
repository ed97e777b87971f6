/*
 * Closed set of rental purchase failures, each a singleton object that reports its error code
 * through ErrorInfo and carries optional string resource ids for a display title and description.
 * @Parcelize makes every case Parcelable, so it can be placed in a Bundle or Intent.
 */
package se.fennerel.rental.models

import android.os.Parcelable
import app.result.ErrorInfo
import kotlinx.parcelize.Parcelize
import se.fennerel.rental.R

/**
 * title and desc are nullable resource ids, though every case here sets both; errorMessage
 * defaults to null and no case overrides it.
 */
sealed class RentPurchaseError(
    override val errorCode: String,
    val title: Int?,
    val desc: Int?,
    override val errorMessage: String? = null
) : ErrorInfo, Parcelable {

    @Parcelize
    object PurchaseNotAllowedError : RentPurchaseError(
        errorCode = "20015",
        title = R.string.purchase_not_allowed_title,
        desc = R.string.purchase_not_allowed_desc
    )

    /**
     * Shares title and desc with PurchaseNotAllowedError and PurchaseCollectiveCustomerError, so
     * the user sees identical text and only errorCode tells these cases apart.
     */
    @Parcelize
    object PurchaseAccountRestrictedError : RentPurchaseError(
        errorCode = "20012",
        title = R.string.purchase_not_allowed_title,
        desc = R.string.purchase_not_allowed_desc
    )

    @Parcelize
    object NoInternetError : RentPurchaseError(
        errorCode = "",
        title = R.string.rent_purchase_no_internet_title,
        desc = R.string.rent_purchase_no_internet_desc
    )

    @Parcelize
    object UnKnownError : RentPurchaseError(
        errorCode = "",
        title = R.string.rent_purchase_unknown_title,
        desc = R.string.rent_purchase_unknown_desc
    )

    @Parcelize
    object PurchaseAlreadyChargedError : RentPurchaseError(
        errorCode = "20011",
        title = R.string.purchase_not_allowed_title,
        desc = R.string.purchase_already_charged_desc
    )

    @Parcelize
    object PurchasePinCodeNotValidError : RentPurchaseError(
        errorCode = "709",
        title = R.string.purchase_not_allowed_title,
        desc = R.string.purchase_pincode_not_valid_desc
    )

    @Parcelize
    object PurchaseCollectiveCustomerError : RentPurchaseError(
        errorCode = "20014",
        title = R.string.purchase_not_allowed_title,
        desc = R.string.purchase_not_allowed_desc
    )


    @Parcelize
    object PurchaseClientRestrictedError : RentPurchaseError(
        errorCode = "20016",
        title = R.string.purchase_client_restricted_title,
        desc = R.string.purchase_client_restricted_desc
    )

}
