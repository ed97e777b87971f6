package util

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import extensions.setUpToolbar

/** Toolbar helpers of the single-destination host. */
object ViewUtils {
    /** Uses [toolbar] as the activity's action bar. */
    @JvmStatic
    fun attachToolbar(activity: AppCompatActivity, toolbar: Toolbar) = activity.setUpToolbar(toolbar)
}
