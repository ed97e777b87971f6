package app.media.util

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeBitmapCreatorTest {

    /** Runs the creator as the sign-in screen's coroutine does and returns its bitmap. */
    private fun render(code: String, configuration: QrCodeConfiguration): Bitmap = runBlocking {
        @Suppress("UNCHECKED_CAST")
        val block = QrCodeBitmapCreator(code, null, configuration) as suspend CoroutineScope.() -> Any?
        block(this) as Bitmap
    }

    @Test
    fun rendersTheSignInCodeAsAReadableQrCode() {
        val configuration = QrCodeConfiguration()
        val bitmap = render("https://example.com/activate?code=AB12CD", configuration)

        assertEquals(configuration.width, bitmap.width)
        assertEquals(configuration.height, bitmap.height)
        // Margin 0: the top-left finder pattern starts within the few pixels left over when the
        // modules are centred, and its set modules take the foreground colour.
        assertEquals(configuration.foregroundColor, bitmap.getPixel(5, 5))

        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // Light modules on a dark ground: the reader has to try the inverted image.
        val hints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE),
            DecodeHintType.ALSO_INVERTED to true,
        )
        assertEquals("https://example.com/activate?code=AB12CD", MultiFormatReader().decode(image, hints).text)
    }

    @Test
    fun contentNoQrCodeCanHoldFails() {
        assertThrows(IllegalArgumentException::class.java) { render("x".repeat(5000), QrCodeConfiguration()) }
    }
}
