package app.graphql

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The favourite-channel mutations FavoritesRepository sends: their persisted-query request and both result branches. */
@RunWith(RobolectricTestRunner::class)
class FavoriteChannelMutationsTest {

    private fun <D : Operation.Data> body(mutation: Operation<D>): JSONObject {
        val request = ApolloRequest.Builder(mutation).sendDocument(false).sendApqExtensions(true).build()
        val http = DefaultHttpRequestComposer("https://graphql.example/graphql").compose(request)
        return JSONObject(Buffer().also { http.body!!.writeTo(it) }.readUtf8())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun addSendsTheChannelByHashAndReadsTheOkChannelOrTheErrorMessage() {
        val add = AddChannelToFavoritesMutation("ch-4") as Mutation<Operation.Data>
        val sent = body(add)
        assertEquals("AddChannelToFavorites", sent.getString("operationName"))
        assertEquals("ch-4", sent.getJSONObject("variables").getString("channelId"))
        assertEquals(add.document().encodeUtf8().sha256().hex(),
            sent.getJSONObject("extensions").getJSONObject("persistedQuery").getString("sha256Hash"))

        val ok = (add.parseJsonResponse("""{"data":{"addToFavoriteChannelList":
            {"__typename":"AddToUserChannelListResultOk","channelId":"ch-4"}}}""").data as AddToFavoriteChannelListData)
            .addToFavoriteChannelList
        assertEquals("ch-4", ok.onAddToUserChannelListResultOk.channelId)
        assertNull(ok.onAddToUserChannelListResultGeneralError)

        val failed = (add.parseJsonResponse("""{"data":{"addToFavoriteChannelList":
            {"__typename":"AddToUserChannelListResultGeneralError","message":"list full"}}}""").data as AddToFavoriteChannelListData)
            .addToFavoriteChannelList
        assertEquals("list full", failed.onAddToUserChannelListResultGeneralError.message)
        assertNull(failed.onAddToUserChannelListResultOk)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun removeSendsTheChannelAndReadsTheOkChannelOrTheErrorMessage() {
        val remove = RemoveChannelFromFavoritesMutation("ch-4") as Mutation<Operation.Data>
        val sent = body(remove)
        assertEquals("RemoveChannelFromFavorites", sent.getString("operationName"))
        assertEquals("ch-4", sent.getJSONObject("variables").getString("channelId"))

        val ok = (remove.parseJsonResponse("""{"data":{"removeFromFavoriteChannelList":
            {"__typename":"RemoveFromUserChannelListResultOk","channelId":"ch-4"}}}""").data as RemoveFromFavoriteChannelListData)
            .removeFromFavoriteChannelList
        assertEquals("ch-4", ok.onRemoveFromUserChannelListResultOk.channelId)

        val failed = (remove.parseJsonResponse("""{"data":{"removeFromFavoriteChannelList":
            {"__typename":"RemoveFromUserChannelListResultGeneralError","message":"not in list"}}}""").data as RemoveFromFavoriteChannelListData)
            .removeFromFavoriteChannelList
        assertEquals("not in list", failed.onRemoveFromUserChannelListResultGeneralError.message)
        assertNull(failed.onRemoveFromUserChannelListResultOk)
    }
}
