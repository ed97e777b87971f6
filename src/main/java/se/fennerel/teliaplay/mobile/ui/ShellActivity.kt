/*
 * Hosts the app's navigation in one activity. onCreate binds the shell layout, hands a fresh
 * launch's deep link or destination extra to the view model, attaches navHelper to the container,
 * then passes each navigation event from the view model to navHelper while the activity is
 * started. The view model is injected as a DeepLinkResolver and cast to MainNavigationViewModel
 * wherever it is used. Back finishes the activity once at most one fragment entry is left.
 */
package se.fennerel.teliaplay.mobile.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.navigation2.DeepLinkResolver
import app.navigation3.NavigationHolder
import extensions.handleMiniControllerBack
import extensions.onHomeMenuItemSelected
import base.BaseActivity
import databinding.ItemSportFilterBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.fennerel.teliaplay.mobile.MainNavigationViewModel
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.constant.NavigationDestination
import section.NavigationSection
import ui.binding.TopBarBinding
import util.ViewUtils

class ShellActivity : BaseActivity() {

    /**
     * Injected through Koin; navigationViewModel() casts it, so the bound instance must be a
     * MainNavigationViewModel or each call throws ClassCastException.
     */
    private val baseNavigationViewModel: DeepLinkResolver by viewModel()

    /**
     * Assigned only in onCreate, after both the container and the toolbar are found; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemSportFilterBinding

    val navHelper = NavigationHolder()

    fun navigationViewModel(): MainNavigationViewModel =
        baseNavigationViewModel as MainNavigationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binds the inflated layout by hand; a missing child view fails the same way as generated view binding.
        val root = layoutInflater.inflate(R.layout.activity_shell, null, false)
        // The ID named in the exception: it starts as the container and becomes the toolbar once
        // the container is found.
        var missingId = R.id.container
        val container = ViewBindings.findChildViewById<FrameLayout>(root, R.id.container)
        if (container != null) {
            val topBar = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
            if (topBar != null) {
                val coordinator = root as CoordinatorLayout
                binding =
                    ItemSportFilterBinding(
                        coordinator,
                        container,
                        TopBarBinding.bind(topBar),
                        3
                    )
                setContentView(coordinator)

                // Only a fresh launch handles the intent; skipping it on recreation stops the same
                // link or destination from being opened again.
                if (savedInstanceState == null) {
                    val uri = intent?.data
                    if (uri != null) {
                        // A data URI wins; the destination extra is read only when the intent has
                        // no URI.
                        lifecycleScope.launch { navigationViewModel().openDeepLink(uri) }
                    } else {
                        intent
                            ?.getParcelableExtra<NavigationDestination>(EXTRA_DESTINATION)
                            ?.let { navigationViewModel().navigateTo(it) }
                    }
                }

                ViewUtils.attachToolbar(this, binding.toolbar.toolbarWidget)
                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    show()
                }

                setupNavHost(this, R.id.container, navigationViewModel(), null)

                // Collection stops below STARTED and restarts on each start; actions sent meanwhile
                // wait in the view model's queue, so no fragment is committed while stopped.
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        navigationViewModel().navigationEvents.collect { navHelper.navigate(this@ShellActivity, it) }
                    }
                }
                // Launched in its own coroutine because the collecting coroutine above never
                // returns while the activity lives.
                lifecycleScope.launch { navigationViewModel().refreshSession() }
                return
            }
            missingId = R.id.toolbar
        }
        // Reached only when a required child is missing; the message names the first missing ID,
        // the container before the toolbar.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    public override fun onBackPressed() {
        // When handleMiniControllerBack returns true, back does nothing more here.
        if (!handleMiniControllerBack(this)) {
            // With one or no entries left, the activity finishes instead of popping the last
            // fragment.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                super.onBackPressed()
            }

        }
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_all, menu)
        // Returns true even without the item, so the inflated menu is still shown.
        val item = menu.findItem(R.id.action_center_info_btn) ?: return true
        item.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onHomeMenuItemSelected(this, item)
    }

    fun setupNavHost(
        activity: AppCompatActivity,
        containerId: Int,
        navigationViewModel: DeepLinkResolver,
        sectionId: NavigationSection?
    ) {
        navHelper.attach(activity, containerId, navigationViewModel, sectionId)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Deferred until STARTED, which comes after onCreate has assigned binding, so early calls
        // don't touch it before it exists.
        lifecycleScope.launchWhenStarted { binding.toolbar.toolbarWidget.title = title }
    }

    companion object {
        /** The Parcelable NavigationDestination extra that names the destination to open. */
        const val EXTRA_DESTINATION = "NAVIGATION_DESTINATION"
    }
}
