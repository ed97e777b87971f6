/*
 * Runs a kids-mode screen whose fragments are placed by a shared navigation helper and driven by a
 * MainNavigationViewModel. onCreate must bind the layout first. It then opens the kids menu config
 * and collects navigation actions, search visibility and close events while started, and titles
 * until destroyed. System or toolbar back pops the fragment back stack and finishes once the stack
 * is empty. A search result with data returns to the view model.
 */
package se.fennerel.teliaplay.mobile

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.content.UiWithFlag
import base.BaseActivity
import config.AppConfig
import databinding.ActivityKidsNavigationBinding
import home.onHomeMenuItemSelected
import kotlinx.coroutines.launch
import app.listeners.ListenerContract
import menu.MenuConfig
import navigation.NavigationHost
import navigation.NavigationViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.tv4.shared.mobile.search.view.SearchScreen
import toolbar.KidsToolbarStyle
import app.util.AppUtils
import views.ViewUtils

class KidsNavigationActivity : BaseActivity(), NavigationHost {
    private lateinit var binding: ActivityKidsNavigationBinding

    private val scopeLazy = ViewUtils.activityScope(this)

    private val appConfig: AppConfig by inject()

    private val navigationListener: ListenerContract by inject()
    private val searchLazy = inject<SearchRepository>()
    private val sessionLazy = inject<SessionRepository>()
    private val profileLazy = inject<ProfileRepository>()

    /** The session state: KidsProfileSwitchLambda opens the profile switch only while a user is logged in. */
    @JvmField
    val searchViewModelLazy = inject<app.config.ConfigSource>()

    // Reading the injected config forces it to be resolved while the activity is constructed.
    private val kidsModeConfig = appConfig.run {
        MenuConfig("kids", R.string.alternate_tab_label, true)
    }

    private val navigationViewModel: NavigationViewModel by viewModel<MainNavigationViewModel>()

    /**
     * Starts true so the search item shows before the view model's first emission.
     */
    private var isSearchVisible = true

    /**
     * Always enabled; pops the top entry, or finishes when none remain: with one entry, the first
     * back pops it and the second finishes.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!supportFragmentManager.popBackStackImmediate()) {
                finish()
            }
        }
    }

    /**
     * Registered as a field because registerForActivityResult must run before the activity starts;
     * navigate hands it to the helper.
     */
    private val navigationResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        }

    private val searchResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    mainViewModel.onSearchResult(data)
                }
            }
        }

    override fun navigate(navigationAction: UiWithFlag) {
        AppUtils.navigateToLaunchType(
            this,
            navigationAction,
            navigationListener,
            navigationResultLauncher,
            R.id.root_fragment_container
        ) { finish() }
    }

    override fun onNavigationFinished() = Unit

    /**
     * Casts on every read; this holds because the viewModel delegate builds a
     * MainNavigationViewModel.
     */
    val mainViewModel: MainNavigationViewModel
        get() = navigationViewModel as MainNavigationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKidsNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar: Toolbar = binding.toolbar.toolbarWidget
        ViewUtils.setupToolbar(this, toolbar)
        navigate(kidsModeConfig)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.navigationActions.collect { navigate(it) }
            }
        }

        val fragmentManager = supportFragmentManager
        // The up arrow shows only while the back stack has entries: a count of 0 hides it, 1 or
        // more shows it.
        fragmentManager.addOnBackStackChangedListener {
            supportActionBar?.setDisplayHomeAsUpEnabled(fragmentManager.backStackEntryCount > 0)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // invalidateOptionsMenu makes onCreateOptionsMenu run again and read the stored
                // flag.
                mainViewModel.isSearchVisible.collect {
                    isSearchVisible = it
                    invalidateOptionsMenu()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.closeEvents.collect { finish() }
            }
        }

        showLogoInTopBar()
        // The bar's title view shows the view model's title (the text setTitle hands on), as NavigationActivity's does.
        lifecycleScope.launch {
            // Not wrapped in repeatOnLifecycle, so this collects until the scope is cancelled on
            // destroy; null titles are skipped.
            mainViewModel.title.collect { it?.let { ViewUtils.applyTitle(this@KidsNavigationActivity, it, binding.toolbar) } }
        }

        binding.toolbar.iconView.setOnClickListener {
            // Routed through the dispatcher so the icon gets the same pop-or-finish handling as a
            // system back press.
            onBackPressedDispatcher.onBackPressed()
        }
        // Bound to this activity's lifecycle: active only while started, removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun showLogoInTopBar() {
        ViewUtils.applyToolbarStyle(this, KidsToolbarStyle, binding.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.search_menu, menu)
        menu.findItem(R.id.actionSearch)?.isVisible = isSearchVisible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.actionSearch) {
            searchResultLauncher.launch(
                SearchScreen.createIntent(this, null)
            )
            true
        } else {
            // Every other item is left to the shared home handler, whose result is returned.
            onHomeMenuItemSelected(this, item)
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // launchWhenStarted holds the forwarding until the activity is started, so a title set
        // during onCreate still reaches the view model.
        lifecycleScope.launchWhenStarted {
            mainViewModel.onTitleChanged(title)
        }
    }

    companion object {
        /** The Compose compiler's stability marker of the class, as the Java hosts' result handler reads it (ActivityResultHandler). */
        const val flags = 0
    }
}
