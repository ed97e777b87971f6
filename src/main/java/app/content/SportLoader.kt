package app.content

import app.content.model.RecentSearchesType
import app.model.ClientCapabilityType
import app.graphql.GetSportDetailsQuery
import app.ui.toAssetResult

/**
 * Every client capability type is sent as a supported poster capability and recent searches as the
 * one panel capability. The poster panel input comes from inputFactory.
 */
suspend fun Repository.SportLoader(sportId: String): AssetResult<SportScreenContent> =
    apiClient
        .request(
            GetSportDetailsQuery(
                sportId,
                inputFactory.posterListPanelInput(),
                ClientCapabilityType.values().toList(),
                arrayOf(RecentSearchesType.RECENT_SEARCHES).toList(),
            ),
        ).execute()
        .toAssetResult(sportMapper)
