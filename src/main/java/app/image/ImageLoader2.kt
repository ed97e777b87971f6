package app.image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.EndpointConfig
import app.di.AppConfig
import app.imageloading.BitmapLoadListener
import app.ui.getKoinApplication
import com.bumptech.glide.b_2
import com.bumptech.glide.o_2
import org.koin.core.Koin
import app.image.KoinComponent

class ImageLoader2(
    fragment: Fragment? = null,
    activity: FragmentActivity? = null,
    context: Context? = null,
    val imageSize: Int,
) : ImageLoader, KoinComponent {
    val requestManager: o_2
    val config: AppConfig

    init {
        // created but never read
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<EndpointConfig>() }
        val configLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<AppConfig>() }
        // This check must run first, because the chain below ends in context!! and relies on at
        // least one argument being non-null.
        if (fragment == null && activity == null && context == null) {
            throw NullPointerException("at least one of Fragment, FragmentActivity, or Context must be present")
        }
        // Fragment takes precedence, then activity, then context. Later arguments are ignored when
        // an earlier one is given.
        requestManager = fragment?.let { b_2.b(it.context).g(it) }
            ?: activity?.let { b_2.b(it).h(it) }
            ?: b_2.b(context!!).f(context)
        // Reading the lazy here means AppConfig is resolved only after the argument check has
        // passed.
        config = configLazy.value
    }

    fun loadBitmap(imageUrl: String?, bitmapListener: BitmapLoadListener) {
        val request = requestManager.c(Bitmap::class.java)
            .a(o_2.n)
            .D(imageUrl)
            .C(bitmapListener)
        val target = j4.e_2()
        request.B(target, target, request, n4.e_2.b)
    }

    fun buildResizedUrl(imageUrl: String?, targetImageWidth: Int, targetImageHeight: Int): Uri.Builder {
        // Resize is added only when both sides are positive: 300 and 200 give resize=300x200, and
        // a zero or negative in either returns the plain source URL.
        return if (targetImageWidth > 0 && targetImageHeight > 0) {
            buildSourceUrl(imageUrl).appendQueryParameter("resize", "$targetImageWidth" + "x" + targetImageHeight)
        } else {
            buildSourceUrl(imageUrl)
        }
    }

    fun buildSourceUrl(imageUrl: String?): Uri.Builder {
        return Uri.parse(getKoinApplication().get<EndpointConfig>().imageServiceUrl)
            .buildUpon()
            .appendQueryParameter("source", imageUrl)
    }

    override fun getKoin(): Koin = getKoinApplication()
}
