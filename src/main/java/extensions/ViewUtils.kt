package extensions

import androidx.fragment.app.Fragment
import app.image.ImageLoader
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/** Flow helpers for Java callers. */
object ViewUtils {
    @JvmStatic
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** A fragment's image loader (Koin's "fragment_loader", for [fragment]), made when first read. */
    @JvmStatic
    fun viewModelLazy(fragment: Fragment): Lazy<ImageLoader> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { fragment.get<ImageLoader>(named("fragment_loader")) { parametersOf(fragment) } }
}
