/*
 * Runs the account query once and turns the first mapped response into ContainsData. The mapping
 * runs on the data source's dispatcher. An IOException becomes an ErrorResult, and other
 * exceptions propagate.
 */
package account

import app.graphql.AccountQuery
import app.network.queryFlow
import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal suspend fun SubscriptionViewModel.fetchAccountInfo(): BaseResult {
    try {
        val dataSource = this.dataSource
        return queryFlow(dataSource.client, AccountQuery())
            .map { response -> dataSource.toAccountInfo(response) }
            .flowOn(dataSource.dispatcher)
            .first()
            .let {
                // Names are joined one per line, so subscriptions "Basic" and "Sport" give
                // "Basic\nSport".
                val b_ = it.subscriptions
                    .joinToString("\n", transform = SubscriptionSelector.instance)
                // A non-empty infoList wins, and only an empty one falls back to SubscriptionList.
                val d_ = it.infoList
                    .ifEmpty { null }
                    ?.let(::SubscriptionInfo)
                    ?: SubscriptionList(b_, it.subscriptions)
                ContainsData(d_, false)
            }
    } catch (e: IOException) {
        return ErrorResult(e)
    }
}
