/*
 * Lists the detail page's button and sheet actions over one ContentViewModel, in a fixed order
 * that DetailPageAction indexes by kind. Most entries toggle view-model flags or forward a
 * confirm, refresh, schedule or unschedule to cdpViewModel, then hide or reset the related state.
 * Two entries open and close the details modal's bottom sheet.
 */
package app.details.ui

import app.detail.state.ModalUIState
import app.detail.state.copy
import app.details.ContentViewModel

/**
 * The order is the contract, so moving an entry changes what each kind runs. The list is rebuilt
 * on every call.
 */
fun DETAIL_PAGE_BUTTON_ACTIONS(contentViewModel: ContentViewModel): List<() -> Unit> = listOf(
    { contentViewModel.setSubscribed(false) },

    { contentViewModel.ready.value = false },

    { contentViewModel.setExpanded(false); contentViewModel.setLoading(false) },

    { contentViewModel.setExpanded(false) },

    { contentViewModel.cdpViewModel.confirmForId(contentViewModel.query.value as String); contentViewModel.setVisible(false); contentViewModel.setLoading(false) },

    { contentViewModel.setLoading(false); contentViewModel.setVisible(false) },

    { contentViewModel.cdpViewModel.confirm(); contentViewModel.setVisible(false) },

    { contentViewModel.setVisible(false) },

    { contentViewModel.cdpViewModel.confirmPending(); contentViewModel.pending.value = false },

    { contentViewModel.pending.value = false },

    {
        // Compare-and-set loop: it copies the current state with the sheet shown and retries if
        // another writer changed the flow in between, so their other fields are kept.
        val stateFlow = contentViewModel.detailsModalViewModel.uiStateFlow
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(showBottomSheet = true))) break
        }
    },

    { contentViewModel.error.value = true },

    { contentViewModel.cdpViewModel.refresh() },

    { contentViewModel.cdpViewModel.schedule("") },

    { contentViewModel.cdpViewModel.unschedule("") },

    { contentViewModel.error.value = false },

    {
        // The same loop, this time hiding the sheet.
        val stateFlow = contentViewModel.detailsModalViewModel.uiStateFlow
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.copy(showBottomSheet = false))) break
        }
    },
)

/** The detail page's button and sheet actions as one class (R8 merged them; [kind] picks the entry of DETAIL_PAGE_BUTTON_ACTIONS). */
class DetailPageAction(private val contentViewModel: ContentViewModel, private val kind: Int) : () -> Unit {
    // The 17 entries give valid kinds 0..16, and any other kind throws.
    override fun invoke() = DETAIL_PAGE_BUTTON_ACTIONS(contentViewModel)[kind]()
}
