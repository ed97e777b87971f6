/*
 * Runs a full-screen search page: a toolbar SearchView takes the query, SearchViewModel holds the
 * query, filters and results, and a ComposeView draws the results through the companion's
 * SearchPage. onCreate wires these up in a fixed order. It restores any saved query, starts a load
 * in the view model scope, collects navigation and search events for the activity's lifetime, and
 * then handles the launching intent the same way as a later one. Opening uses an unanimated window
 * switch plus a pre-draw reveal and a fade-in, and back or dismiss plays the reverse reveal and
 * fade. Two toolbar menu items are hidden while the page is resumed and shown again on pause.
 */
package se.tv4.shared.mobile.search.view

import android.animation.Animator
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import animators.DismissAnimatorListener
import callbacks.SearchStateCallback
import clicks.NavigationClickListener
import androidx.compose.runtime.internal.composableLambdaInstance
import app.companion.SearchActivityCompanion
import kotlinx.coroutines.flow.onEach
import ui.content.ContentViewModel
import app.config.ConfigSource as ContentFormatter
import kotlinx.coroutines.launch
import dependencies.ActivityDependencyInitializer
import kotlinx.coroutines.flow.launchIn
import kotlin.math.pow
import kotlin.math.sqrt
import section.NavigationSection as NavigationLauncher
import locale.LocaleHelper
import app.navigation3.NavigationHolder as NavigationHelper
import navigation.NavigationViewModel
import app.playback.AppConfig as AppEnvironment
import app.search.NavigationActionCollector as NavigationEventCollector
import app.search.SearchFocusListener as QueryFocusListener
import app.search.SearchViewBinding as QueryTextListener
import app.search.LoadSearchCoroutine as ResumeTask
import app.search.CircularRevealOnPreDraw as RevealPreDrawListener
import app.search.SearchActionHandler as SearchActionCallback
import app.search.SearchCapabilitiesListener as SearchActivityListener
import app.search.DeveloperOptionsToastCollector as SearchEventCollector
import app.search.SearchResetHandler as SearchItemCallback
import app.search.SearchComposable as SearchScreenCallback
import searchmodel.SearchLoadTask
import search.SearchUiState
import search.SearchViewModel
import themes.UiHelpers
import app.ui.searchScreen
import viewmodels.ActivityViewModelInitializer

class SearchActivity : AppCompatActivity() {

    /**
     * Assigned near the end of onCreate's view setup. onNewIntent and onResume both read it, so
     * neither may run before that assignment.
     */
    lateinit var searchView: SearchView

    lateinit var searchPageComposeView: ComposeView

    /**
     * Both menu items stay null until onCreateOptionsMenu stores them, and findItem may also leave
     * them null, so every toggle below checks for null first.
     */
    var searchMenuItem: MenuItem? = null

    var otherMenuItem: MenuItem? = null

    @JvmField val navigationHelper: NavigationHelper = NavigationHelper()

    /**
     * The dependency lazies use SYNCHRONIZED, so the first access from any thread creates exactly
     * one instance. The view-model lazies below use NONE, which has no locking, so they must first
     * be read on a single thread.
     */
    private val environment: AppEnvironment by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyInitializer(this, 25))

    private val auxiliaryDependency: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyInitializer(this, 26))

    private val contentFormatter: ContentFormatter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyInitializer(this, 27))

    private val supportDependency: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyInitializer(this, 28))

    private val extraDependency: Any by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ActivityDependencyInitializer(this, 29))

    val searchViewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE, ActivityViewModelInitializer(this, null, 22))

    val contentViewModel: ContentViewModel by lazy(LazyThreadSafetyMode.NONE, ActivityViewModelInitializer(this, null, 23))

    val navigationViewModel: NavigationViewModel by lazy(LazyThreadSafetyMode.NONE, ActivityViewModelInitializer(this, null, 24))

    /**
     * This instance is used only for the fragment result registration in onCreate. The close
     * listener set there is a separate instance.
     */
    private val activityListener: SearchActivityListener = SearchActivityListener(this)

    /** The search view model, as the screen's Kotlin listeners and coroutines call it (Java calls the property's getter). */
    @JvmName("searchViewModelOf")
    fun getSearchViewModel(): SearchViewModel = searchViewModel

    companion object : SearchActivityCompanion() {
        @Composable
        fun SearchPage(activity: SearchActivity, state: SearchUiState) {
            searchScreen(
                activity.contentFormatter,
                state,
                activity.environment,
                SearchActionCallback(activity, 0),
                SearchStateCallback(15, activity, state),
                SearchScreenCallback(activity, 0),
                SearchScreenCallback(activity, 1),
                SearchActionCallback(activity, 1),
                SearchItemCallback(activity, 0),
                SearchItemCallback(activity, 1)
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before super stores it, so every later resource and string
        // lookup in this activity goes through LocaleHelper's context.
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(2131623974)

        val toolbarView: View = findViewById(2131429007)
        val toolbar = toolbarView as Toolbar
        setSupportActionBar(toolbar)
        val supportActionBar = this.supportActionBar
        // Home-as-up and the navigation click listener are set only when setSupportActionBar
        // produced an action bar.
        if (supportActionBar != null) {
            invalidateOptionsMenu()
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationOnClickListener(NavigationClickListener(10, this))
        }
        setUpNavigation(this, 0, navigationViewModel, null)

        val composeViewRoot: View = findViewById(2131428752)
        this.searchPageComposeView = composeViewRoot as ComposeView

        val searchView = findViewById<View>(2131428759) as SearchView
        val searchManager = getSystemService("search") as SearchManager
        // Ties the SearchView to this activity's searchable configuration from SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.imeOptions = 33554432
        searchView.queryHint = getString(2132083498)
        // Not iconified, so the field shows expanded at once instead of as a search icon.
        searchView.isIconified = false
        val searchText = searchView.findViewById<View>(2131428758) as TextView?
        if (searchText != null) {
            searchText.setTextAppearance(UiHelpers.resolveThemeResourceId(this, 2130970747))
        }
        searchView.setOnQueryTextListener(QueryTextListener(searchView, this))
        searchView.setOnCloseListener(SearchActivityListener(this))
        // Reads the query kept in the view model's state. A non-empty query is put back into the
        // field with submit set to false, so it is not submitted again.
        val savedQuery = searchViewModel.stateHolder.state.value.searchParams.query

        if (savedQuery.length > 0) {
            searchView.setQuery(savedQuery, false)
        }

        val viewModel = searchViewModel
        // SearchLoadTask runs in the view model scope, so its lifetime follows the view model
        // rather than this activity instance.
        viewModel.viewModelScope.launch(block = SearchLoadTask(viewModel, null))

        // Focus is cleared before the focus listener is attached, so this clear never reaches it.
        // onResume later replaces this listener with the one built with 0.
        searchView.clearFocus()
        searchView.setOnQueryTextFocusChangeListener(QueryFocusListener(this, 1))
        this.searchView = searchView
        val navigationEvents = navigationViewModel.navigationEvents
        // Both event flows are collected in lifecycleScope, so collection stops when the activity
        // is destroyed.
        navigationEvents.onEach(NavigationEventCollector(this, null) as suspend (Any?) -> Unit).launchIn(
            lifecycleScope
        )
        // Handles the launching intent like a later one. This call must follow the searchView
        // assignment above, because onNewIntent calls setQuery on that lateinit field.
        onNewIntent(intent)
        // Fades this view in over 500 ms. dismiss fades the same view back out over 200 ms.
        findViewById<View>(2131428735).animate().alpha(1.0f).setDuration(500L)
            .setInterpolator(
                AnimationUtils.loadInterpolator(
                    this,
                    android.R.interpolator.fast_out_slow_in
                )
            )
            .start()

        // The opening reveal waits for a pre-draw pass, when the view has its size.
        val revealView = findViewById<View>(2131428753)
        if (revealView != null) {
            val viewTreeObserver = revealView.viewTreeObserver
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnPreDrawListener(RevealPreDrawListener(revealView, this))
            }
        }

        // Zero enter and exit animations keep the window switch itself unanimated, so the reveal
        // and fade above carry the opening. finish sets its own fade-out.
        overridePendingTransition(0, 0)
        // Results posted under CAPABILITIES_REQUEST reach activityListener only while this
        // activity is at least STARTED. The registration is dropped when the activity is
        // destroyed.
        supportFragmentManager.setFragmentResultListener("CAPABILITIES_REQUEST", this, this.activityListener)

        val searchEvents = searchViewModel.events
        searchEvents.onEach(SearchEventCollector(this, null) as suspend (Any?) -> Unit).launchIn(
            lifecycleScope
        )

        // The content is set last, once the view model, the search view and the collectors are
        // ready.
        searchPageComposeView.setContent(composableLambdaInstance(47429329, true, SearchScreenCallback(this, 3)) as @Composable () -> Unit)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Stores and hides both items. onPause shows them again and onResume hides them.
        this.searchMenuItem = menu.findItem(2131428187)
        this.otherMenuItem = menu.findItem(2131428180)
        val menuItem = this.searchMenuItem
        if (menuItem != null) {
            menuItem.isVisible = false
        }
        val menuItem2 = this.otherMenuItem
        if (menuItem2 != null) {
            menuItem2.isVisible = false
        }
        return false
    }

    // Closes the search page with a circular reveal and a fade of the background.
    fun dismiss(view: View?) {
        val revealView = findViewById<View>(2131428753)
        // The radius is the view's diagonal, the farthest any point can lie from a corner. For
        // example, a 300 by 400 view gives sqrt(90000 + 160000) = 500. The circle, centred on the
        // view's right and top values, shrinks from that radius to 0.
        val widthSquared = revealView.width.toDouble().pow(2.0)
        val radius = sqrt(revealView.height.toDouble().pow(2.0) + widthSquared).toInt()
        val animator: Animator = ViewAnimationUtils.createCircularReveal(
            revealView, revealView.right, revealView.top, radius.toFloat(), 0.0f
        )
        animator.duration = 200L
        animator.interpolator = AnimationUtils.loadInterpolator(
            this,
            android.R.interpolator.fast_out_slow_in
        )
        animator.addListener(DismissAnimatorListener(revealView, this))
        animator.start()
        // Uses the same 200 ms and interpolator as the reveal, so both animations end together.
        findViewById<View>(2131428735).animate().alpha(0.0f).setDuration(200L)
            .setInterpolator(
                AnimationUtils.loadInterpolator(
                    this,
                    android.R.interpolator.fast_out_slow_in
                )
            )
            .start()
    }

    override fun finish() {
        // Sets the exit transition after super.finish, which pairs no enter animation with the
        // system fade-out.
        super.finish()
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    /**
     * Builds the filter names from the state at call time: ["hide-rentals"] when hideRentals is
     * true, otherwise an empty list. toList hands back a read-only List copy of the buffer.
     */
    fun searchFilters(): List<String> {
        val filters = ArrayList<String>()

        if (searchViewModel.stateHolder.state.value.hideRentals) {
            filters.add("hide-rentals")
        }

        return filters.toList()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a non-null, non-empty "query" extra starts a search. The view model searches first,
        // and the text is then shown in the field without a submit.
        if (intent.hasExtra("query")) {
            val stringExtra = intent.getStringExtra("query")

            if (stringExtra != null && stringExtra.length != 0) {
                searchViewModel.search(stringExtra)
                searchView.setQuery(stringExtra, false)
            }
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The item stored as searchMenuItem is reported as handled without any action. Every other
        // item goes to the default handling.
        return menuItem.itemId == 2131428187 || super.onOptionsItemSelected(menuItem)
    }

    override fun onPause() {
        // Shows both items while the page is not in front. onResume hides them again.
        val menuItem = this.searchMenuItem
        if (menuItem != null) {
            menuItem.isVisible = true
        }
        val menuItem2 = this.otherMenuItem
        if (menuItem2 != null) {
            menuItem2.isVisible = true
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val menuItem = this.searchMenuItem
        if (menuItem != null) {
            menuItem.isVisible = false
        }
        val menuItem2 = this.otherMenuItem
        if (menuItem2 != null) {
            menuItem2.isVisible = false
        }

        // Each resume swaps in the focus listener built with 0, replacing the one onCreate
        // attached with 1.
        searchView.setOnQueryTextFocusChangeListener(QueryFocusListener(this, 0))
        // ResumeTask runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch(block = ResumeTask(this, null))
    }

    fun setUpNavigation(
        activity: AppCompatActivity,
        i: Int,
        navigationViewModel: NavigationViewModel,
        launcher: NavigationLauncher?
    ) {
        // Delegates to the shared NavigationHelper. The only call shown, from onCreate, passes
        // this activity, 0 and no launcher.
        navigationHelper.attach(activity, i, navigationViewModel, launcher)
    }

    override fun onBackPressed() {
        // Back goes through dismiss, so the reveal and fade play. super is not called here, so the
        // default back handling does not run.
        dismiss(null)
    }
}
