package data

import io.reactivex.Observable
import model.Message

/**
 * Source of the message bar's messages (MessageBarViewModel fetches them at most once a minute). Nothing in the
 * tree implements it yet: the service the messages come from is in no file.
 */
interface BridgeRepository {
    fun getMessages(): Observable<List<Message>>
}
