/*
 * Builds a QR code bitmap from the host's code off the main thread, then hands it as a drawable to
 * the fragment's view model to load into the qrCode image view.
 */
package app.registration

import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.device.ChooseDeviceCode
import app.media.util.QrCodeBitmapCreator
import app.media.util.QrCodeConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.fennerel.teliaplay.mobile.R

class QrCodeLoader(
    private val host: ChooseDeviceCode,
    private val fragment: RegistrationFragment,
    private val rootView: View
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val qrCodeBitmap = withContext(Dispatchers.Default) {
            // The cast throws ClassCastException if the creator returns anything other than a
            // Bitmap.
            QrCodeBitmapCreator(host.code, null, QrCodeConfiguration()).invokeSuspend(Unit) as android.graphics.Bitmap
        }

        fragment.viewModel.value.load(
            inputImage = BitmapDrawable(fragment.resources, qrCodeBitmap),
            imageView = rootView.findViewById(R.id.qrCode),
        )
    }
}
