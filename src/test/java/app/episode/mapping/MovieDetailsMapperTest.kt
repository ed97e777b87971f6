package app.episode.mapping

import android.os.Parcel
import app.content.model.PosterListPanelInput
import app.graphql.GetMovieQuery
import app.media.util.Clock2
import app.model.CapabilityEntry
import app.model.ClientAction
import app.model.EmptyParcelable
import app.model.ImportantAnnouncement
import app.model.InSubscriptionItem
import app.model.NextGenPlayerData
import app.model.ProgramDetails
import app.api.ApiClient
import backend.BackendStandInRule
import org.junit.ClassRule
import org.koin.core.context.GlobalContext
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The getMovie answer of the backend stand-in, mapped into the movie detail page's model. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsMapperTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    /** The program's GraphQL client (NavigationModule's ApiClient), pointed at the stand-in. */
    private val apollo get() = GlobalContext.get().get<ApiClient>().apolloClient

    @Suppress("UNCHECKED_CAST")
    @Test
    fun movieFromTheGraphMapsToTheDetailPageModelThatSurvivesAParcel() {
        val input = PosterListPanelInput(Optional.Absent, 12, Optional.Absent, Optional.Absent, Optional.Absent)
        val data = runBlocking {
            apollo.query(GetMovieQuery("movie-1", input, listOf("LANDSCAPE")) as Query<Query.Data>).execute()
        }.data!!

        val details = MovieDetailsMapper(Clock2()).resolve(data) as ProgramDetails

        assertEquals("The Long Harbour", details.title)
        assertEquals("2021 \u00b7 104 min", (details.detailPage.announcement as ImportantAnnouncement).text)
        assertEquals(listOf("Drama"), details.genres)
        assertEquals(listOf("Drama"), details.features.toList())
        assertEquals("Stand-in Studios", details.heading)
        // The window opened at the start of 2021, so the time until it opens is negative.
        assertTrue(details.validUntil < 0)
        // A logo and no availability window: the vignette plays by itself.
        assertTrue(details.vignette.autoPlay)
        // The movie plays in the subscription, on demand, since its window opened: no countdown badge.
        val playable = (details.playbackState as NextGenPlayerData).playbackOptions.playables.single() as InSubscriptionItem
        assertEquals("movie-1", playable.specification.videoId)
        assertEquals("ONDEMAND", playable.specification.watchMode)
        assertNull(details.playbackProgress)
        // Not recordable: no stage offer, no chapter.
        assertEquals(EmptyParcelable.INSTANCE, details.rights)
        // The page's capability: add to my list, for this movie.
        val favourite = details.bundles.single() as CapabilityEntry
        assertEquals(ClientAction.FAVORITE_ADD, favourite.clientAction)
        assertEquals("movie-1", favourite.payload.id)

        val parcel = Parcel.obtain()
        details.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(details, ProgramDetails.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
