package sportnavigationbinding

import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of layout fragment_sport_top_navigation (the sport top navigation; sport.binding's inflate binds it):
 * its schedule entry, the container of the sport logo and its title.
 */
class SportTopNavigationBinding(
    private val root: ConstraintLayout,
    @JvmField val topNavScheduleContainer: RelativeLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
