package sport.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import sportnavigationbinding.SportTopNavigationBinding

/** The sport top navigation's binding factory, as SportTopNavigationFragment hands it to its base: [inflate]. */
object SportTopNavigationBindingInflater {
    @JvmField
    val INITIALIZER: (LayoutInflater, ViewGroup?, Boolean) -> SportTopNavigationBinding = ::inflate
}
