package app.details.ui

import app.details.ContentViewModel

/**
 * Position in this list selects the action, so entries must not be reordered.
 */
fun DETAIL_PAGE_BUTTON_ACTIONS(contentViewModel: ContentViewModel): List<() -> Unit> = listOf(
    { contentViewModel.setSubscribed(false) },

    { contentViewModel.ready.value = false },

    { contentViewModel.setExpanded(false); contentViewModel.setLoading(false) },

    { contentViewModel.setExpanded(false) },

    { contentViewModel.btscViewModel.confirmForId(contentViewModel.query); contentViewModel.setVisible(false); contentViewModel.setLoading(false) },

    { contentViewModel.setLoading(false); contentViewModel.setVisible(false) },

    { contentViewModel.btscViewModel.confirm(); contentViewModel.setVisible(false) },

    { contentViewModel.setVisible(false) },

    { contentViewModel.btscViewModel.confirmPending(); contentViewModel.pending.value = false },

    { contentViewModel.pending.value = false },

    {
        val stateFlow = contentViewModel.detailsModalViewModel.uiState
        // Rereads the current value and retries until j returns true; only isVisible differs in
        // the copy.
        while (true) {
            val value = stateFlow.value
            if (stateFlow.j(value, value.copy(isVisible = true))) break
        }
    },

    { contentViewModel.error.value = true },

    { contentViewModel.btscViewModel.refresh() },

    { contentViewModel.btscViewModel.schedule("") },

    { contentViewModel.btscViewModel.unschedule("") },

    { contentViewModel.error.value = false },

    {
        val stateFlow = contentViewModel.detailsModalViewModel.uiState
        // Same retry loop as above, here clearing isVisible.
        while (true) {
            val value = stateFlow.value
            if (stateFlow.j(value, value.copy(isVisible = false))) break
        }
    },
)
