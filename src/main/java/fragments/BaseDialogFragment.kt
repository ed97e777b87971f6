package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment whose view comes from a view binding (as base.BaseFragment for fragments): inflated in
 * onCreateView, readable as binding while the view lives.
 */
abstract class BaseDialogFragment<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : DialogFragment() {
    private var viewBinding: B? = null

    val binding: B
        get() = viewBinding ?: throw IllegalStateException("The binding is read outside the view's lifetime")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
