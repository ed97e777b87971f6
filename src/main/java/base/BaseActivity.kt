package base

import android.os.Bundle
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

    /** Starts collecting the view model flows this activity reacts to; empty by default. */
    open fun observeFlows() = Unit
}
