/*
 * Feeds hand-written DASH manifests through ExoPlayer's DashManifestParser and checks what
 * DashThumbnailParser.instance.fromManifest derives from them. manifest builds a one-period MPD
 * with a fixed video set, and the caller supplies the second adaptation set. The tests vary only
 * that set. The expectations pin the tile arithmetic: each tile's size is the representation's
 * width and height divided by the columns and rows of the thumbnail_tile value, using integer
 * division.
 */
package thumbnail

import android.net.Uri
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player's scrubbing thumbnails: the tile sheet read from a DASH manifest's image adaptation set. */
@RunWith(RobolectricTestRunner::class)
class DashThumbnailParserTest {
    /**
     * The video set only makes the period complete. mediaPresentationDuration sets the length that
     * the duration check reads, and the escaped dollars keep $Number$ literal in the raw string.
     */
    private fun manifest(imageSet: String): DashManifest {
        val xml = """<?xml version="1.0" encoding="UTF-8"?>
<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT1H0M30.5S" minBufferTime="PT2S">
 <Period id="p0" start="PT0S">
  <AdaptationSet id="1" contentType="video" mimeType="video/mp4">
   <SegmentTemplate media="v_${'$'}Number${'$'}.m4s" initialization="v_init.mp4" duration="2" startNumber="1"/>
   <Representation id="v1" bandwidth="500000" codecs="avc1.64001f" width="640" height="360"/>
  </AdaptationSet>
  $imageSet
 </Period>
</MPD>"""
        // The manifest URI is only a base for relative URLs; the image set's BaseURL is absolute,
        // so it is read back unchanged.
        return DashManifestParser().parse(
            Uri.parse("https://cdn.example.test/live/manifest.mpd"),
            ByteArrayInputStream(xml.toByteArray()),
        )
    }

    @Test
    fun tileSheetComesFromTheImageAdaptationSet() {
        val data = DashThumbnailParser.instance.fromManifest(
            manifest(
                """<AdaptationSet id="2" contentType="image" mimeType="image/jpeg">
   <SegmentTemplate media="tile_${'$'}Number${'$'}.jpg" duration="100" startNumber="1"/>
   <Representation id="thumbs" bandwidth="10000" width="1605" height="900">
    <BaseURL>https://img.example.test/thumbs/</BaseURL>
    <EssentialProperty schemeIdUri="http://dashif.org/thumbnail_tile" value="10x5"/>
   </Representation>
  </AdaptationSet>""",
            ),
        )!!
        assertEquals("https://img.example.test/thumbs/", data.baseImageUrl)
        assertEquals(10, data.gridSizeX)
        // The "10x5" value is read as 10 columns and 5 rows.
        assertEquals(5, data.gridSizeY)
        // 1605 px over 10 columns: the leftover pixels are dropped.
        assertEquals(160, data.imageTileWidth)
        // 900 px over 5 rows gives exactly 180, so nothing is dropped vertically.
        assertEquals(180, data.imageTileHeight)
        // The period's 3630.5 s is cut to whole seconds, kept in microseconds.
        assertEquals(3_630_000_000L, data.totalDurationInUs)
    }

    @Test
    fun noThumbnailsWithoutAnImageSetOrATileGrid() {
        // An empty string leaves only the video set, and fromManifest returns null.
        assertNull(DashThumbnailParser.instance.fromManifest(manifest("")))
        val noGrid = DashThumbnailParser.instance.fromManifest(
            manifest(
                """<AdaptationSet id="2" contentType="image" mimeType="image/jpeg">
   <SegmentTemplate media="tile_${'$'}Number${'$'}.jpg" duration="100" startNumber="1"/>
   <Representation id="thumbs" bandwidth="10000" width="1600" height="900"/>
  </AdaptationSet>""",
            ),
        )!!
        // Without the tile property the grid is 0 x 0 and no tile size is derived.
        assertEquals(0, noGrid.gridSizeX)
        // The 1600 px width still yields a tile width of 0, because the grid is 0 x 0.
        assertEquals(0, noGrid.imageTileWidth)
    }
}
