package app.di

import android.graphics.drawable.Drawable
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * App-wide image display settings ImageLoader2 resolves from Koin: the transition a loaded drawable
 * is shown with (LayoutImageLoader applies it to every sized request).
 */
class AppConfig {
    fun transitionOptions(): TransitionOptions<*, Drawable> = DrawableTransitionOptions.withCrossFade()
}
