/*
 * Click action that opens the rental selection sheet in rental mode for a season. It builds the
 * sheet's config from the season's parent id, rent price id, media item id, subtitle, age limit
 * and title.
 */
package app.details

import app.recording.SeasonState
import se.tv4.shared.businessrules.model.rental.RentPurchaseConfig
import se.tv4.shared.businessrules.model.rental.RentPurchaseType
import se.tv4.shared.businessrules.model.rental.UiConfig
import se.tv4.shared.mobile.constant.NavigationDestination

class RentalSheetAction(
    private val navigate: (NavigationDestination) -> Unit,
    private val season: SeasonState,
) : () -> Unit {
    override fun invoke() {
        // Both ids are required; a null parent id or a missing rent price id throws
        // NullPointerException when the action runs.
        val parentId = season.parentId!!
        val selectedOfferId = season.priceId?.rent!!
        // The rental title text is used when set; otherwise the season title is used.
        val mediaTitle = season.rentalTexts?.rentalTitle ?: season.title
        navigate(
            NavigationDestination.RentalSelectionSheet(
                RentPurchaseConfig(
                    RentPrimaryParentId = parentId,
                    selectedOfferId = selectedOfferId,
                    mediaItemId = season.mediaItemId,
                    type = RentPurchaseType.RENTAL,
                    uiConfig = UiConfig(mediaTitle, season.subtitle, season.metadata.ageLimit)
                )
            )
        )
    }
}
