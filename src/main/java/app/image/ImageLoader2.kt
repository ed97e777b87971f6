/*
 * Loads images with Glide and builds image-service URLs. The constructor takes a Glide
 * RequestManager from the first non-null of fragment, activity and context. It resolves AppConfig
 * from Koin immediately, while URL building reads EndpointConfig from Koin on each call.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.EndpointConfig
import app.di.AppConfig
import com.bumptech.glide.request.RequestListener
import app.ui.getKoinApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class ImageLoader2(
    fragment: Fragment? = null,
    activity: FragmentActivity? = null,
    context: Context? = null,
    @JvmField val timeoutMillis: Int,
) : ImageLoader, KoinComponent {
    @JvmField val requestManager: RequestManager
    @JvmField val config: AppConfig

    init {
        // created but never read
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<EndpointConfig>() }
        val configLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<AppConfig>() }
        // Rejecting the case where all three hosts are null happens before Glide is touched. This
        // is why the context!! below only runs when context is non-null.
        if (fragment == null && activity == null && context == null) {
            throw NullPointerException("at least one of Fragment, FragmentActivity, or Context must be present")
        }
        requestManager = fragment?.let { Glide.with(it) }
            ?: activity?.let { Glide.with(it) }
            ?: Glide.with(context!!)
        config = configLazy.value
    }

    /**
     * Nothing is returned, so the bitmap or the failure reaches the caller only through
     * bitmapListener.
     */
    fun loadBitmap(imageUrl: String?, bitmapListener: RequestListener<Bitmap>) {
        val request = requestManager.asBitmap()
            .load(imageUrl)
            .listener(bitmapListener)
        request.submit()
    }

    fun buildResizedUrl(imageUrl: String?, targetImageWidth: Int, targetImageHeight: Int): Uri.Builder {
        // Both sizes must be positive. Sizes 300 and 200 add resize=300x200, while 0 for either
        // one gives the plain source URL.
        return if (targetImageWidth > 0 && targetImageHeight > 0) {
            buildSourceUrl(imageUrl).appendQueryParameter("resize", "$targetImageWidth" + "x" + targetImageHeight)
        } else {
            buildSourceUrl(imageUrl)
        }
    }

    /**
     * Adds the image URL as the source query parameter on the configured service base URL. The
     * builder is returned so that callers can append more parameters.
     */
    fun buildSourceUrl(imageUrl: String?): Uri.Builder {
        return Uri.parse(getKoinApplication().get<EndpointConfig>().imageServiceUrl)
            .buildUpon()
            .appendQueryParameter("source", imageUrl)
    }

    override fun getKoin(): Koin = getKoinApplication()
}
