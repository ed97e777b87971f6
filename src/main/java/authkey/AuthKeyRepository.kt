package authkey

import app.result.BaseResult
import app.result.ContainsData
import app.result.ErrorResult
import se.tv4.shared.pubsub.api.sub.NextGenPubSubApi

/**
 * Fetches the pub-sub authorization key. A 2xx answer with a key gives ContainsData(key); any other
 * answer an ErrorResult, so the subscriber retries.
 */
class AuthKeyRepository(private val api: NextGenPubSubApi) {
    suspend fun getAuthKey(): BaseResult {
        val response = api.authorize()
        val key = response.body()
        return if (response.isSuccessful && key != null) ContainsData(key, false)
        else ErrorResult(IllegalStateException("pubsub authorize failed: HTTP ${response.code()}"), 0)
    }
}
