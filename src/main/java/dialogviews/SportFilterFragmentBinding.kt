package dialogviews

import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * View binding of layout dialog_sport_filters (the sport filter dialog; app.sports.filter.SportFiltersBindingInflater
 * binds it): the close button, the button that applies the filters (and shows how many events they keep) in its
 * container, the button that clears them, the list of sport genres and the sport-package switch.
 */
class SportFilterFragmentBinding(
    private val root: ConstraintLayout,
    @JvmField val closeButton: Button,
    @JvmField val showButton: Button,
    @JvmField val showButtonContainer: RelativeLayout,
    @JvmField val clearButton: Button,
    @JvmField val filterList: RecyclerView,
    @JvmField val sportPackageSwitch: SwitchMaterial,
) : ViewBinding {
    override fun getRoot(): View = root
}
