package base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A screen fragment (see [BindingFragment]) that also tells its host how to lay the screen out
 * ([layoutConfig]; the host's default layout unless the screen says otherwise).
 */
abstract class BaseBindingFragment<B : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : BindingFragment<B>(bindingInflater) {

    /** How the host lays this screen out (no host in this slice reads it yet). */
    open val layoutConfig: LayoutConfig
        get() = DefaultLayoutConfig
}
