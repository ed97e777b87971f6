package databinding

import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import ui.binding.TopBarBinding

/**
 * View binding of layout activity_shell (ShellActivity binds it by hand): the coordinator root,
 * the destination container and the app bar. [kind] is the layout variant the caller bound.
 */
class ItemSportFilterBinding(
    val root: CoordinatorLayout,
    val container: FrameLayout,
    val toolbar: TopBarBinding,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}
