package flow

import account.model.Subscription
import app.api.ApiClient
import app.graphql.SubscriptionWrapper
import app.graphql.UserQueryData
import app.response.toResult
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where the account page's data comes from (SubscriptionViewModel, account.fetchAccountInfo): the app's GraphQL
 * [client], which sends the Account query, the [dispatcher] the answer is read on, and the answer turned into the
 * account's [AccountInfo]. An answer with only errors throws (the view model's load turns it into an error result).
 */
class AccountDataSource(val client: ApiClient, val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    fun toAccountInfo(response: ApolloResponse<UserQueryData>): AccountInfo {
        val subscriptions = response.toResult().getOrThrow().user?.subscriptions2
        // A SubscriptionList names the user's subscriptions; a SubscriptionInfo carries no field the app reads.
        val list = subscriptions?.onSubscriptionList?.list.orEmpty()
        return AccountInfo(list.map { Subscription((it as SubscriptionWrapper).subscription.name.orEmpty()) }, emptyList<Any>())
    }
}

/** The logged-in user's account as the account page shows it: the subscriptions and the account's info texts. */
data class AccountInfo(val subscriptions: List<Subscription>, val infoList: List<Any>)
