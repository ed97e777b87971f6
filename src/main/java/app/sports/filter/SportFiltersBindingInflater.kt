/*
 * Inflates the sport-filter dialog layout and builds its view binding by hand, looking up each
 * required child by ID. Each lookup either yields the view or throws a NullPointerException that
 * names the missing resource, so a layout lacking a listed ID fails during inflation. Being a
 * three-argument function, the object can be passed wherever an (inflater, parent, attach) inflate
 * function is expected.
 */
package app.sports.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import dialogviews.SportFilterFragmentBinding
import se.fennerel.teliaplay.mobile.R

object SportFiltersBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, SportFilterFragmentBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean,
  ): SportFilterFragmentBinding {
    // Inflated with attachToRoot false so that the returned view is the layout's own root rather
    // than the parent; attaching is done by hand on the next line.
    val view = inflater.inflate(R.layout.dialog_sport_filters, root, false)
    // When attachToRoot is true, root must be non-null or the !! throws.
    if(attachToRoot) root!!.addView(view)
    val filterButton = view.findViewById<Button>(R.id.filterButton) ?: missingView(view, R.id.filterButton)
    val filterButtonContainer = view.findViewById<RelativeLayout>(R.id.filterButtonContainer) ?: missingView(view,
        R.id.filterButtonContainer)
    val filterButtonResetter = view.findViewById<Button>(R.id.filterButtonResetter) ?: missingView(view,
        R.id.filterButtonResetter)
    val filterPickerContentListView = view.findViewById<RecyclerView>(R.id.filterPickerContentListView) ?: missingView(view,
        R.id.filterPickerContentListView)
    // checked for presence only, not kept in the binding
    val filterPickerContentSportTitle = view.findViewById<TextView>(R.id.filterPickerContentSportTitle) ?: missingView(view,
        R.id.filterPickerContentSportTitle)
    val filterPickerContentSwitch = view.findViewById<SwitchMaterial>(R.id.filterPickerContentSwitch) ?: missingView(view,
        R.id.filterPickerContentSwitch)
    val filterPickerContentSwitchContainer = view.findViewById<RelativeLayout>(R.id.filterPickerContentSwitchContainer) ?: missingView(view,
        R.id.filterPickerContentSwitchContainer)
    val filterPickerSurface = view.findViewById<RelativeLayout>(R.id.filterPickerSurface) ?: missingView(view,
        R.id.filterPickerSurface)
    val closeButton = view.findViewById<Button>(R.id.filterCloseButton) ?: missingView(view, R.id.filterCloseButton)
    // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
    return SportFilterFragmentBinding(
      view as ConstraintLayout,
      closeButton,
      filterButton,
      filterButtonContainer,
      filterButtonResetter,
      filterPickerContentListView,
      filterPickerContentSwitch
    )
  }

  /**
   * Returns Nothing, so each elvis branch type-checks as the non-null view type.
   */
  private fun missingView(view: View, id: Int):Nothing = throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
}
