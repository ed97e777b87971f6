package se.tv4.shared.mobile.details

import android.os.Looper
import app.navigation.DestinationRoutes
import app.offline3.OfflineViewModel
import app.player.CommonPlayerConfiguration
import app.player2.StartPlaybackCoroutine
import app.result.ContainsData
import login.WebLoginSteps
import org.robolectric.shadows.ShadowToast
import ui.content.ContentViewModel
import backend.BackendStandInRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.fennerel.teliaplay.mobile.start.ViewTree
import se.fennerel.teliaplay.mobile.ui.ShellActivity

/**
 * The content detail page as the program reaches it: a deep link opens ShellActivity, whose route starts
 * ContentDetailPageActivity with the item's configuration; the page loads the item from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ContentDetailPageTest {

    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    private lateinit var page: ContentDetailPageActivity

    /** Opens [uri] through the shell and the detail page it starts; returns the page's texts once [ready] holds. */
    private fun openLink(uri: String, ready: (List<String>) -> Boolean): List<String> {
        page = ViewTree.openLink(uri, ready)
        return ViewTree.composeTexts(page.window.decorView)
    }

    @Test
    fun aSportLinkOpensThePageWithTheEventFromTheBackend() {
        val texts = openLink("streamco://sport/1") { "Island United vs. Harbour City" in it }
        // An upcoming event: its league over the title, its artwork; nothing to play yet.
        assertTrue(texts.toString(), "League football, round 13." in texts)
        assertEquals(emptyList<String>(), texts.filter { it == "Play" })
    }

    @Test
    fun aMovieLinkShowsItsDescriptionAndPlayAndDownload() {
        val texts = openLink("https://app.example.com/movie/movie-1") { "The Long Harbour" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("A ferry captain's last winter crossing.", "Play", "Download")))
    }

    /** Clicks the page's node whose text is [text] (its clickable node) and idles. */
    private fun click(text: String) {
        ViewTree.clickText(page.window.decorView, text)
        looper.idle()
    }

    @Test
    fun playHandsTheItemToThePlayerRouter() {
        openLink("https://app.example.com/movie/movie-1") { "Play" in it }
        click("Play")
        val router = shadowOf(page).nextStartedActivity
        assertEquals(DestinationRoutes.PROXY_PLAYER_ACTIVITY, router.component!!.className)
        assertEquals("movie-1", router.getStringExtra(DestinationRoutes.EXTRA_MEDIA_ID))
    }

    @Test
    fun trailerHandsTheTrailerToThePlayer() {
        openLink("https://app.example.com/movie/movie-1") { "Trailer" in it }
        click("Trailer")
        // The host plays the trailer's launch through the player dispatcher: the mobile player with the trailer's video.
        val player = ViewTree.waitFor(looper) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(StartPlaybackCoroutine.PLAYER_ACTIVITY, player.component!!.className)
        val conf = player.getParcelableExtra<CommonPlayerConfiguration>(StartPlaybackCoroutine.CONFIGURATION_EXTRA)!!
        assertEquals("movie-1-trailer", conf.videoId)
    }

    @Test
    fun aSeriesShowsItsSeasonsAndChoosingOneShowsItsEpisodes() {
        // The first season is selected at once: its episodes page in through the panel query of its panel.
        val texts = openLink("https://app.example.com/series/series-1") { "Island Doctors S1E3" in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Island Doctors", "A small clinic on an archipelago island.", "Season 1", "Season 2", "Island Doctors S1E1")))
        assertTrue(texts.toString(), texts.none { it.startsWith("Island Doctors S2") })
        click("Season 2")
        val season2 = ViewTree.waitFor(looper) { ViewTree.composeTexts(page.window.decorView).takeIf { "Island Doctors S2E3" in it } }
        assertTrue(season2.toString(), "Island Doctors S2E1" in season2 && season2.none { it.startsWith("Island Doctors S1") })
    }

    @Test
    fun myListAddsTheItemAndRemovesIt() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        openLink("https://app.example.com/movie/movie-1") { "Add to my list" in it }
        val myList = page.contentViewModel.value as ContentViewModel
        click("Add to my list")
        assertEquals(true, (ViewTree.waitFor(looper) { myList.bookmarkEvents.value } as ContainsData).flag)
        myList.bookmarkEvents.value = null
        click("Remove from my list")
        assertEquals(false, (ViewTree.waitFor(looper) { myList.bookmarkEvents.value } as ContainsData).flag)
    }

    @Test
    fun recordSchedulesARecordingOfTheEvent() {
        WebLoginSteps.logIn("viewer@example.test", "secret")
        openLink("streamco://sport/sport-1") { "Record" in it }
        click("Record")
        // The backend's answer shows as the page's message.
        assertEquals("Recording scheduled: Harbour City vs. Forest Rovers", ViewTree.waitFor(looper) { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun downloadHandsTheMovieToTheDownloads() {
        openLink("https://app.example.com/movie/movie-1") { "Download" in it }
        click("Download")
        val downloads = page.downloadViewModel.value as OfflineViewModel
        assertTrue(downloads.statusMap.containsKey("movie-1"))
    }

    @Test
    fun anUnknownIdShowsTheErrorState() {
        val texts = openLink("https://app.example.com/movie/no-such-movie") { "Technical problems" in it }
        assertTrue(texts.toString(), "The Long Harbour" !in texts)
    }
}
