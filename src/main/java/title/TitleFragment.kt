package title

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.BindingFragment
import base.NavigableFragment
import base.TitleProvider

/**
 * A settings screen of the navigation host whose view comes from a view binding (the parental-control and
 * accessibility settings extend it): the host titles it by its [getTitleProvider] when it comes to the front.
 */
abstract class TitleFragment<B : ViewBinding>(bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B) :
    BindingFragment<B>(bindingInflater), NavigableFragment {

    abstract override fun getTitleProvider(): TitleProvider
}
