/*
 * Click action that opens the rental selection sheet in purchase mode for a season. It builds the
 * sheet's config from the season's parent id, purchase price id, media item id, subtitle, age
 * limit and title.
 */
package app.details

import app.recording.SeasonState
import se.tv4.shared.businessrules.model.rental.RentPurchaseConfig
import se.tv4.shared.businessrules.model.rental.RentPurchaseType
import se.tv4.shared.businessrules.model.rental.UiConfig
import se.tv4.shared.mobile.constant.NavigationDestination

class PurchaseSheetAction(
    private val navigate: (NavigationDestination) -> Unit,
    private val season: SeasonState,
) : () -> Unit {
    override fun invoke() {
        // Both ids are required; a null parent id or a missing purchase price id throws
        // NullPointerException when the action runs.
        val parentId = season.parentId!!
        val selectedOfferId = season.priceId?.purchase!!
        // The purchase title text is used when set; otherwise the season title is used.
        val mediaTitle = season.rentalTexts?.purchaseTitle ?: season.title
        navigate(
            NavigationDestination.RentalSelectionSheet(
                RentPurchaseConfig(
                    RentPrimaryParentId = parentId,
                    selectedOfferId = selectedOfferId,
                    mediaItemId = season.mediaItemId,
                    type = RentPurchaseType.PURCHASE,
                    uiConfig = UiConfig(mediaTitle, season.subtitle, season.metadata.ageLimit)
                )
            )
        )
    }
}
