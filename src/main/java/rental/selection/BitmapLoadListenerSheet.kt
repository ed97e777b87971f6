package rental.selection

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The rental sheet's kind (3) of the R8-merged app.imageloading.BitmapLoadListener, in a class of its own beside the
 * sheet: the merged class stays out (its other kinds need the checkout's and the playback selection's activities).
 * The backdrop, once loaded, is blurred into the sheet's background (BlurBitmapAction) in the scope of the sheet's
 * view; Glide still hands the bitmap on to its target.
 */
internal class BitmapLoadListenerSheet(private val kind: Int, private val target: Any) : RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val bottomSheet = this.target as RentalSelectionBottomSheet
        val blurAction = BlurBitmapAction(resource, bottomSheet, null)
        @Suppress("UNCHECKED_CAST")
        bottomSheet.viewLifecycleOwner.lifecycleScope.launch { (blurAction as suspend CoroutineScope.() -> Unit)(this) }
        return false
    }
}
