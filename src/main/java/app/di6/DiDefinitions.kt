/*
 * Koin definition lambdas that chain dependencies: the resolved ApiClient builds a
 * GatewayClientHolder, that holder builds a PageViewModel, and EventFlowViewModel needs nothing.
 */
package app.di6

import app.api.ApiClient
import gateway.client.GatewayClientHolder
import browse.content.PageViewModel
import browse.content.EventFlowViewModel
import org.koin.core.definition.Definition

internal object DiDefinitions {
    @JvmField
    val menuViewModel: Definition<EventFlowViewModel> = { EventFlowViewModel() }

    @JvmField
    val menuRepository: Definition<GatewayClientHolder> = {
        GatewayClientHolder(get<ApiClient>())
    }

    @JvmField
    val menuFetcher: Definition<PageViewModel> = {
        PageViewModel(get<GatewayClientHolder>())
    }
}
