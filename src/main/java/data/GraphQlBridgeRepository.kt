package data

import app.api.ApiClient
import app.content.model.AlertLevel
import app.graphql.MessageItem
import app.graphql.MessagesQuery
import app.response.toResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import model.Message
import model.MessageType

/**
 * [BridgeRepository] over the app's GraphQL client: the Messages query's items become the message bar's messages
 * (content is the shown title, filterPageIds the pages it is shown on, the severity its look: ALERT a warning).
 * Each subscription sends the query once, on the io scheduler; an answer with only errors or a network failure
 * fails the Observable (MessageBarViewModel's fetch logs it).
 */
class GraphQlBridgeRepository(private val apiClient: ApiClient) : BridgeRepository {

    override fun getMessages(): Observable<List<Message>> = Observable.fromCallable {
        val data = runBlocking { apiClient.request(MessagesQuery()).execute() }.toResult().getOrThrow()
        data.messages?.items.orEmpty().map { toMessage(it as MessageItem) }
    }.subscribeOn(Schedulers.io())

    @Suppress("UNCHECKED_CAST")
    private fun toMessage(item: MessageItem) = Message(
        item.id,
        item.id,
        item.content,
        item.filterPageIds as List<String>?,
        when (item.severity) {
            AlertLevel.ALERT -> MessageType.WARNING
            AlertLevel.INFO -> MessageType.INFO
            else -> MessageType.UNKNOWN
        },
    )
}
