package manifest

import backend.BackendStandIn
import config.HeaderConfig
import config.HeaderRule
import config.ValueMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stream.Dispatcher
import stream.ManifestEntry
import stream.Sink
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The manifest and header parsers on what the backend stand-in serves (its HLS playlist and segments). */
@RunWith(RobolectricTestRunner::class)
class ManifestParsersTest {
    private val standIn = BackendStandIn("viewer@example.test", "secret")
    private val base = standIn.start()

    @After fun stop() = standIn.stop()

    @Test
    fun hlsParserFollowsThePlaylistToItsFirstSegment() {
        val master = base + "playback/movie-1/master.m3u8"
        val parser = HlsParser(null)
        val done = CountDownLatch(1)
        var resolved: List<Any?> = emptyList()
        // The dispatcher's list is the master URL followed by "next". The callback is expected to
        // get only ["next"] as its rest, so the entry being handled is dropped from the list.
        parser.consumers.add(Dispatcher(parser, null, "fallback", listOf(master, "next")) { body, url, format, rest ->
            resolved = listOf(body, url, format, rest)
            done.countDown()
        })

        parser.parse(master, null, null)

        // await returns false after 10 s without a callback, so a stalled parser fails here
        // instead of hanging the test.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue((resolved[0] as String).startsWith("#EXTM3U"))
        assertEquals(base + "playback/movie-1/segment0.ts", resolved[1])
        assertEquals("TS", resolved[2])
        assertEquals(listOf("next"), resolved[3])
    }

    @Test
    fun headerParserExtractsValuesFromTheResponseHeaders() {
        val segment = base + "playback/movie-1/segment0.ts"
        // The two capture groups split a "video/mp2t" header into the primary value "video" and
        // the secondary value "mp2t".
        val rule = HeaderRule("Content-Type", null, "(video)/(\\w+)", HeaderRule.ExtractionType.PRIMARY_THEN_SECONDARY)
        val parser = HeaderParser().apply {
            // The mapper turns "mp2t" into 2. The assertion expects 2 as the sink's valueCode, not
            // the 1 set below.
            config = HeaderConfig(segment, "GET", null, arrayListOf(rule), ValueMapper(mapOf("mp2t" to 2)))
            valueCode = 1
        }
        val done = CountDownLatch(1)
        var found = false
        // The latch's countDown and await make the flag written on the callback's thread visible
        // to the test thread.
        val sink = Sink { _, ok -> found = ok; done.countDown() }
        parser.entries = arrayListOf(ManifestEntry(sink))

        parser.fetch(segment)

        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertTrue(found)
        assertEquals(listOf(segment, "video", "mp2t", 2), listOf(sink.url, sink.primaryValue, sink.secondaryValue, sink.valueCode))
    }
}
