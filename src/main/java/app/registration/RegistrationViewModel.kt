package app.registration

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.ViewModel

/** RegistrationFragment's view model: puts the images its pages load (the QR code) into their views. */
class RegistrationViewModel : ViewModel() {
    fun load(inputImage: Drawable, imageView: ImageView) {
        imageView.setImageDrawable(inputImage)
    }
}
