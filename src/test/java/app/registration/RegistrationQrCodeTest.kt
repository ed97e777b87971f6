/*
 * Checks the QR image end to end: the test asks LoginApi for an activation code, hands it to
 * RegistrationFragment as its only carousel item, hosts the fragment in a plain FragmentActivity,
 * forces a layout so the pager builds the page, then polls until the image arrives and decodes its
 * pixels with ZXing. It passes only when the decoded text equals the code the backend gave.
 */
package app.registration

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.device.ChooseDeviceCode
import backend.BackendStandInRule
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import kotlinx.coroutines.runBlocking
import login.WebLoginSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.commonauth.login.api.LoginApi

/** The registration carousel's device-code page draws the activation code the backend hands out as a QR code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationQrCodeTest {
    companion object {
        @ClassRule @JvmField
        val backend = BackendStandInRule()
    }

    @Test
    fun theDeviceCodePageShowsTheActivationCodeAsAQrCode() {
        WebLoginSteps.goOnline()

        val api = GlobalContext.get().get<LoginApi>()
        val response = runBlocking { api.fetchActivationCode("SE", "tv", "tv-1", "tv", "brand") }
        // Both !! fail the test at once if the response has no body or no user code.
        val code = response.body()!!.userCode!!

        val fragment = RegistrationFragment()
        fragment.arguments = Bundle().apply { putParcelableArrayList("registration_item_list", arrayListOf(ChooseDeviceCode(code))) }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so the views inflate with the app's theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        // commitNow attaches the fragment synchronously, so its view exists before the measure
        // below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The pager makes its pages on layout; the page's job renders off the main thread, then sets the image on it.
        val root = activity.window.decorView
        // An exact 1280 by 720 size gives the pager a non-zero area to lay its pages out in.
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1280, 720)
        val image = fragment.requireView().findViewById<ImageView>(R.id.qrCode)
        assertNotNull(image)
        // The loop alternates draining main-looper tasks with short sleeps, for at most 10
        // seconds; the assertNotNull below fails if time runs out.
        val deadline = System.currentTimeMillis() + 10_000
        while (image.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).runToEndOfTasks()
            Thread.sleep(10)
        }
        assertNotNull(image.drawable)

        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, row by row, with the stride equal to the width.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // ALSO_INVERTED lets the reader also try a light-on-dark code, so the check does not
        // depend on the drawn colours.
        val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE), DecodeHintType.ALSO_INVERTED to true)
        // decode throws NotFoundException if no QR code is found, which fails the test.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))), hints)
        assertEquals(code, read.text)
    }
}
