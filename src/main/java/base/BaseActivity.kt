package base

import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's activities (imported as base., baseactivity., activity. and
 * app.receiver.BaseActivity). Subclasses start their flow collection in observeFlows(), which
 * hosts call once their views are bound.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private var deeplinkLoadingDialog: AlertDialog? = null

    /**
     * Shows a loading dialog while a deep link opened from this activity is being resolved (the hosts set it from
     * their navigation view model's state), and dismisses it once it is false.
     */
    var showDeeplinkLoadingDialog: Boolean = false
        set(value) {
            field = value
            if (value && deeplinkLoadingDialog == null) {
                deeplinkLoadingDialog = AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(false).show()
            } else if (!value) {
                deeplinkLoadingDialog?.dismiss()
                deeplinkLoadingDialog = null
            }
        }

    /** Starts collecting the view model flows this activity reacts to; empty by default. */
    open fun observeFlows() = Unit
}
