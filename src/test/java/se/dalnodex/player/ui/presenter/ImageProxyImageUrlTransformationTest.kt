package se.dalnodex.player.ui.presenter

import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.dalnodex.common.providers.ImageScale

/** The player's image URLs go through the image proxy, resized to the wanted scale. */
@RunWith(RobolectricTestRunner::class)
class ImageProxyImageUrlTransformationTest {
    private val proxy = ImageProxyImageUrlTransformation()
    private val base = "https://imageproxy.media.example/convert?resize=320x180&shape=nocut&source="

    @Test
    fun sourceIsEncodedAndSizeRounded() {
        val url = "https://img.example.test/a b/poster.jpg?w=1"
        assertEquals(
            base + URLEncoder.encode(url, "utf-8"),
            proxy.transformImageUrl(ImageScale(319.6f, 180.2f), url),
        )
    }

    @Test
    fun encodedOrShortSourcesPassUnchanged() {
        // An already encoded "//" in the first 16 characters is not encoded a second time.
        val encoded = "https%3A%2F%2Fimg.example.test%2Fposter.jpg"
        assertEquals(base + encoded, proxy.transformImageUrl(ImageScale(320f, 180f), encoded))
        // Too short to inspect: the raw url is used.
        assertEquals(base + "a b.jpg", proxy.transformImageUrl(ImageScale(320f, 180f), "a b.jpg"))
    }
}
