package se.dalnodex.player.ui.components

import android.graphics.Bitmap
import se.dalnodex.common.providers.ImageScale

/**
 * Loads images for the player's views (BasicImageLoader is the implementation). A listener gets
 * the result of its latest request only: loadImage drops its earlier one, and abort drops it
 * without a result.
 */
interface ImageLoader {
    fun loadImage(url: String, scale: ImageScale, onImageLoadedListener: OnImageLoadedListener)

    fun abort(listener: OnImageLoadedListener)

    /** Receives a loaded image, or a failure when the download or decoding failed. */
    interface OnImageLoadedListener {
        fun onImageLoadedSuccess(bitmap: Bitmap?)

        fun onImageLoadedFailed()
    }
}
