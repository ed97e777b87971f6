package se.tv4.shared.businessrules.model.rental

import android.os.Parcel
import android.os.Parcelable

/**
 * What the rental sheet (rental.selection.RentalSelectionBottomSheet, under "key_rent_purchase_config") rents or buys:
 * the item the transaction is for ([mediaId], the detail page's parent id), the offer chosen ([priceId], the rent or
 * purchase price id), the page's item ([mediaItemId]), whether it is rented or bought ([type]) and what the sheet
 * shows of it ([uiConfig]). Built by the detail page's RentalSheetAction / PurchaseSheetAction under the names they
 * give; read by the sheet and its listeners under the names they use.
 */
class RentPurchaseConfig(
    RentPrimaryParentId: String,
    selectedOfferId: String,
    val mediaItemId: String?,
    val type: RentPurchaseType,
    val uiConfig: UiConfig,
) : Parcelable {
    val mediaId: String = RentPrimaryParentId
    val priceId: String = selectedOfferId
    val title: String? get() = uiConfig.title
    val subtitle: String? get() = uiConfig.subtitle

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaId)
        dest.writeString(priceId)
        dest.writeString(mediaItemId)
        dest.writeString(type.name)
        uiConfig.writeToParcel(dest, flags)
    }

    override fun toString(): String = "RentPurchaseConfig(mediaId=$mediaId, priceId=$priceId, mediaItemId=$mediaItemId, type=$type, uiConfig=$uiConfig)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentPurchaseConfig> = object : Parcelable.Creator<RentPurchaseConfig> {
            override fun createFromParcel(source: Parcel): RentPurchaseConfig = RentPurchaseConfig(
                source.readString()!!, source.readString()!!, source.readString(),
                RentPurchaseType.valueOf(source.readString()!!), UiConfig.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int): Array<RentPurchaseConfig?> = arrayOfNulls(size)
        }
    }
}
