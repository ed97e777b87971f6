/*
 * Checks the profile operations without any server. UpdateProfileMutation is composed into an HTTP
 * request whose JSON body is inspected, and its response JSON is parsed back. AssumeProfileAdapter
 * is driven directly with a JSON reader. One update instance is shared by the request test and
 * both parsing tests. Typename-tagged union answers and an enum value the build lacks show how the
 * generated adapters choose their branch.
 */
package app.graphql

import app.content.model.ProfileAgeGroup
import app.content.model.UpdateProfileInput
import app.graphql.adapter.AssumeProfileAdapter
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileOperationsTest {

    /**
     * The cast lets the generic compose and parse extensions accept the mutation. The three input
     * values p1, Kid and a7 reappear in the request as id, alias and avatarId.
     */
    @Suppress("UNCHECKED_CAST")
    private val update = UpdateProfileMutation(UpdateProfileInput("p1", "Kid", "a7")) as Mutation<Operation.Data>

    @Test
    fun updateProfileSendsTheInputAndReadsTheUpdatedProfile() {
        // sendDocument(false) keeps the query text out of the body; the test reads only its
        // variables.
        val request = ApolloRequest.Builder(update).sendDocument(false).sendApqExtensions(true).build()
        // The URL only sets the composed request's target; nothing is sent.
        val httpRequest = DefaultHttpRequestComposer("https://graphql.example/graphql").compose(request)
        // The body is written into an okio Buffer and read back as UTF-8 JSON. The input object
        // appears under the variable name profile.
        val profile = JSONObject(Buffer().also { httpRequest.body!!.writeTo(it) }.readUtf8())
            .getJSONObject("variables").getJSONObject("profile")
        assertEquals("p1", profile.getString("id"))
        assertEquals("Kid", profile.getString("alias"))
        assertEquals("a7", profile.getString("avatarId"))

        // The union is answered as UpdateProfileResultOk, so the parser fills that inline-fragment
        // field and leaves the does-not-exist branch null.
        val data = update.parseJsonResponse(
            """{"data":{"updateProfile":{"__typename":"UpdateProfileResultOk","profile":{"__typename":"Profile",
              "id":"p1","alias":"Kid","avatar":{"__typename":"Avatar","id":"a7","url":"https://img/a7.png"},
              "ageGroup":"CHILD0_6","isCurrent":true}}}}""",
        ).data as UpdateProfileData
        val result = data.updateProfile
        assertEquals("UpdateProfileResultOk", result.typename)
        assertNull(result.onUpdateProfileResultProfileDoesNotExistError)
        // profile appears twice: the inline fragment's profile holds the fragment data in its own
        // profile field.
        val updated = result.onUpdateProfileResultOk.profile.profile
        assertEquals("Kid", updated.alias)
        assertEquals(ProfileAgeGroup.CHILD0_6, updated.ageGroup)
        // The avatar url is looked up by key in the promo map rather than read from a typed field.
        assertEquals("https://img/a7.png", updated.avatar.promo.get("url"))
    }

    @Test
    fun anAgeGroupThisBuildDoesNotKnowReadsAsUnknown() {
        // TEEN is not a ProfileAgeGroup constant, and this avatar carries only its typename.
        val data = update.parseJsonResponse(
            """{"data":{"updateProfile":{"__typename":"UpdateProfileResultOk","profile":{"__typename":"Profile",
              "id":"p1","alias":"Kid","avatar":{"__typename":"Avatar"},"ageGroup":"TEEN","isCurrent":false}}}}""",
        ).data as UpdateProfileData
        // The generated enum parsing maps an unknown value to UNKNOWN__ instead of throwing.
        assertEquals(ProfileAgeGroup.UNKNOWN__, data.updateProfile.onUpdateProfileResultOk.profile.profile.ageGroup)
    }

    /**
     * Puts the result under assumeProfile in a top-level object. ObjectAdapter with false reads it
     * straight from the reader, and no custom scalar adapters are given.
     */
    private fun assume(result: String): AssumedProfile {
        val reader = BufferedSourceJsonReader(Buffer().writeUtf8("""{"assumeProfile":$result}"""))
        return (ObjectAdapter(AssumeProfileAdapter.INSTANCE, false).fromJson(reader, CustomScalarAdapters.Empty) as AssumeProfileData).assumeProfile
    }

    @Test
    fun assumeProfileReadsTheTokenOrTheWrongPinCode() {
        // The success type fills profileToken and leaves code null.
        val ok = assume("""{"__typename":"AssumeProfileResultOk","profileToken":"tok-1"}""")
        assertEquals("tok-1", ok.profileToken.profileToken)
        assertNull(ok.code)

        // The wrong-PIN type leaves profileToken null. Both code and errorCode expose the JSON's
        // one code value.
        val wrongPin = assume("""{"__typename":"AssumeProfileResultWrongPinCodeError","code":"WRONG_PIN_CODE"}""")
        assertNull(wrongPin.profileToken)
        assertEquals("WRONG_PIN_CODE", wrongPin.code.code)
        assertEquals("WRONG_PIN_CODE", wrongPin.errorCode.code)
    }
}
