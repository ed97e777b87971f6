/*
 * Hosts the main screen: a bottom tab bar drawn with Compose, a toolbar and a fragment container,
 * all driven by MainNavigationViewModel. Navigation actions enter through navigate(), from the
 * view model's event flow and from callers; bar actions update selectedTabState and ask the view
 * model for a destination, and all other actions go through handleNavigationAction into the
 * container. selectedTabState is the shared tab selection: navigate(), Back, a search logout, the
 * view model's selectedTab flow and the bar's own callback all write it, and the bar reads it.
 * onCreate must finish its setup in order: splash, kid-profile redirect, layout, flows, menu,
 * toolbar, tab bar, update checks and, on a fresh start only, dynamic links. onResume refreshes
 * offline assets, may ask for a review, and passes the notification state to the marketing
 * manager.
 */
package se.fennerel.teliaplay.mobile

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewTreeObserver.OnPreDrawListener
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.playback.NotificationPermissionProvider
import se.tv4.shared.core.preferences.ConfigRepository
import se.tv4.shared.core.preferences.features.FeatureFlags
import se.tv4.shared.core.update.InAppUpdateComponent
import se.tv4.shared.core.update.InAppUpdateException
import se.tv4.shared.core.user.UserState
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.gplayservices.TvStateProvider
import se.tv4.shared.mobile.search.view.SearchScreen
import base.BaseActivity
import app.channel.ChannelSettings
import app.listeners.ListenerContract
import databinding.ActivityNavigationBinding
import app.task.DeviceForms
import events.SessionEventObserver
import extensions.handleHomeMenuItemSelected
import extensions.handleMiniControllerBack
import extensions.popFragmentBackStack
import app.update.UpdateController
import locale.LocaleChangeObserver
import locale.LocaleHelper
import timber.log.Timber
import marketing.MarketingCloudManager
import navigation.ChannelEpgContent
import navigation.LaunchType
import navigation.NavigationAction
import navigation.NoContent
import navigation.PageContent
import navigation.ProgramSheetContent
import navigation.handleNavigationAction
import navigationhost.BackPressAware
import navigation.NavigationTarget
import navigationhost.NavigationViewModel
import app.offline2.RemoveOfflineAssetsLauncher
import app.navigation2.DynamicMenuLambda
import kotlinx.coroutines.CoroutineScope
import se.fennerel.teliaplay.mobile.navigation.menu.DynamicMenuManager
import review.AppReviewManager
import extensions.setThemedContent
import extensions.setUpToolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation2.ToolbarCollector
import base.NavigableFragment
import kotlinx.coroutines.flow.filterNotNull

class NavigationActivity : BaseActivity(), NavigationTarget {

    @JvmField var isReviewPending = false
    var lastTabIndex: Int = 0
    var lastUpdateCode: Int = 0

    lateinit var binding: ActivityNavigationBinding

    /**
     * Fields declared with inject<T>() and no "by" hold Koin's Lazy, so each use reads .value and
     * the dependency is resolved on first access, not at construction.
     */
    private val userState = inject<UserState>()
    private val updateHandler = inject<UpdateHandler>()
    private val appReviewManager = inject<AppReviewManager>()
    private val permissionHelper by inject<NavigationRouteProvider>()
    private val analyticsTracker = inject<AnalyticsTracker>()
    private val listenerContract = inject<ListenerContract>()
    private val accountManager by inject<SnapDrawerConfig>()
    private val offlineAssetsLauncher = inject<RemoveOfflineAssetsLauncher>()
    private val featureFlags by inject<FeatureFlags>()
    private val tvStateProvider by inject<TvStateProvider>()
    private val sessionEventObserver = inject<SessionEventObserver>()
    private val marketingCloudManager = inject<MarketingCloudManager>()
    private val notificationPermissionProvider = inject<NotificationPermissionProvider>()
    /**
     * The controller is both the property delegate behind inAppUpdate and a lifecycle observer
     * that onCreate adds and onDestroy removes; it is built during field initialization, before
     * onCreate.
     */
    private val updateController = UpdateController()
    private val inAppUpdate: InAppUpdateComponent by updateController
    @JvmField val configRepository = inject<DynamicMenuManager>()
    private val channelSettings = inject<ChannelSettings>()

    /** The session state: ProfileSwitchLambda opens the profile switch only while a user is logged in. */
    @JvmField
    val deviceInfo = inject<app.config.ConfigSource>()

    /** A channel's player data, fetched when the EPG tab opens a channel (TvChannelNavigator). */
    val playbackRepository by inject<coroutine.state.PlaybackRepository>()

    /** Starts a channel's playback (TvChannelNavigator). */
    val channelPlaybackLauncher by inject<app.player2.ChannelPlaybackLauncher>()

    /**
     * Runs during construction, before attachBaseContext and onCreate; the observer is created
     * with this activity and no reference to it is kept here.
     */
    init {
        LocaleChangeObserver(this)
    }

    /**
     * Compose state read by NavigationContent, so every write redraws the bar; null means no tab
     * is selected, and 100 is the value a fresh start and an emptied back stack both set.
     */
    val selectedTabState = mutableStateOf<Int?>(100)

    /**
     * Declared as the base type, while the delegate creates a MainNavigationViewModel;
     * getMainViewModel() casts it back.
     */
    private val navigationViewModel: NavigationViewModel by viewModel<MainNavigationViewModel>()

    /**
     * Used by handleNavigationAction to start activities; its callback passes RESULT_OK whatever
     * the activity returned, so only searchLauncher hands over a real result code.
     */
    private val navigationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onNavigationResult(RESULT_OK)
    }
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onNavigationResult(it.resultCode)
    }

    /**
     * Actions for the bottom bar first move the tab selection, then open the content inside the
     * host. Page content is sent from a lifecycleScope coroutine, while program sheets and channel
     * EPGs are sent directly; any other launch type goes to handleNavigationAction, whose lambda
     * clears the bar's selection.
     */
    override fun navigate(navigationAction: NavigationAction) {
        val launchType = navigationAction.launchType
        if (launchType is LaunchType.BottomNavigationUi) {
            selectedTabState.value = launchType.selectedTab
            when (val content = launchType.content) {
                is PageContent -> {
                    lifecycleScope.launch {
                        getMainViewModel().navigate(content.destination)
                    }
                }
                is ProgramSheetContent -> {
                    getMainViewModel().navigate(NavigationDestination.TvProgramSheet(content.programId))
                }
                is ChannelEpgContent -> {
                    getMainViewModel().navigate(NavigationDestination.ChannelEpg(content.channelId))
                }
                NoContent -> Unit
            }
        } else {
            handleNavigationAction(
                navigationAction,
                listenerContract.value,
                navigationLauncher,
                R.id.navigationContainer,
            ) {
                selectedTabState.value = null
            }
        }
    }

    /**
     * The locale wrapper has to be applied before super so that this activity's resources resolve
     * in the chosen locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.wrap(newBase))
    }

    override fun observeFlows() {
        // Actions the view model resolves (the start tab, links, menu selections) are shown here,
        // only while started; actions sent while stopped wait in the view model's queue.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationViewModel.navigationEvents.collect { navigate(it) }
            }
        }
        // Unlike the events above, this collection is not bound to STARTED and runs until the
        // scope ends on destroy; assigning title goes through the setTitle override below.
        lifecycleScope.launch {
            navigationViewModel.destinations.collect { destination ->
                title = destination.tag
            }
        }
    }

    /**
     * A launched screen returned. A logout from search sends the host back to the start tab;
     * other results keep the current screen.
     */
    private fun onNavigationResult(resultCode: Int) {
        if (resultCode == SearchScreen.RESULT_LOGOUT) {
            selectedTabState.value = NavigationDestination.Page.Start.tabId
            getMainViewModel().navigate(NavigationDestination.Page.Start)
        }
    }

    /**
     * The cast always holds because navigationViewModel is created as a MainNavigationViewModel.
     */
    fun getMainViewModel(): MainNavigationViewModel {
        return navigationViewModel as MainNavigationViewModel
    }

    /**
     * Back is tried in order: the mini controller, then the welcome screen, which closes the
     * activity. Next comes the first fragment in the manager's list, not necessarily the
     * container's, when it is BackPressAware and can go back; last, the back stack is popped, and
     * when nothing is popped the tab selection returns to 100.
     */
    override fun onBackPressed() {
        if (handleMiniControllerBack()) return

        val currentFragment = supportFragmentManager.findFragmentById(R.id.navigationContainer)

        if (currentFragment != null && currentFragment.tag == NavigationRouteProvider.WELCOME_FRAGMENT) {
            finish()
            return
        }

        val backPressAware =
            supportFragmentManager.fragments.firstOrNull() as? BackPressAware

        if (backPressAware?.canGoBack() == true) {
            super.onBackPressed()
            return
        }

        if (!popFragmentBackStack()) {
            selectedTabState.value = 100
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // The value ends in "tablet" or "phone", depending on DeviceForms.isModernTablet.
        analyticsTracker.value.session.setUserProperty(
            name = "app_name",
            value = "acme tv android ${
                if (DeviceForms.isModernTablet(this)) {
                    "tablet"
                } else {
                    "phone"
                }
            }",
        )

        // A kid profile is sent to KidsNavigationActivity before the layout is inflated, so
        // binding stays unset and none of the setup below runs for this instance.
        if (userState.value.isKidProfile()) {
            startActivity(Intent(this, KidsNavigationActivity::class.java))
            finish()
            return
        }

        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A one-shot listener: it removes itself on the first pre-draw and returns true, so that
        // frame draws normally.
        binding.root.viewTreeObserver.addOnPreDrawListener(object : OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })

        observeFlows()

        // The menu is refreshed (DynamicMenuLambda): its collection then follows the stored profiles, so the bar
        // shows the current profile's entry once a logged-in user's profiles are stored.
        lifecycleScope.launch(block = DynamicMenuLambda(this, null) as suspend CoroutineScope.() -> Unit)

        setUpToolbar(binding.toolbar.toolbarWidget)

        // The bar's title view shows the view model's title (ToolbarCollector, mode 1). Each time the navigation
        // container's front screen is started (a tab's page, a screen pushed over it or the one Back returns to),
        // its title provider goes to the view model.
        lifecycleScope.launch {
            getMainViewModel().title.filterNotNull().collect(ToolbarCollector(this@NavigationActivity, 1))
        }
        // Passing false limits the callback to fragments held directly by the activity's manager;
        // child fragments never update the title.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                if (f.id == R.id.navigationContainer && f is NavigableFragment) {
                    getMainViewModel().updateTitle(f.getTitleProvider())
                }
            }
        }, false)

        // NavigationContent reads selectedTabState.value during composition, so a tab change from
        // any source redraws the bar, and a tap writes the new index back.
        binding.bottomNavbarComposeView.setThemedContent {
            NavigationContent(
                selectedTab = selectedTabState.value,
                onTabSelected = { index ->
                    selectedTabState.value = index
                },
            )
        }

        // The collection is suspended while the activity is below STARTED; each true emission asks
        // the update component to finish a downloaded update.
        lifecycleScope.launchWhenStarted {
            updateHandler.value.isUpdatePending.collect { updatePending ->
                if (updatePending) {
                    inAppUpdate.completeAfterDownload()
                }
            }
        }
        // Mirrors the view model's tab into the bar's state whenever the activity is started.
        lifecycleScope.launchWhenStarted {
            getMainViewModel().selectedTab.collect { tab ->
                selectedTabState.value = tab
            }
        }

        val fragmentManager = supportFragmentManager
        // The Up arrow shows only while the back stack holds at least one entry.
        fragmentManager.addOnBackStackChangedListener {
            supportActionBar?.setDisplayHomeAsUpEnabled(fragmentManager.backStackEntryCount > 0)
        }

        if (savedInstanceState == null) {
            selectedTabState.value = 100
        }

        // Only a fresh creation resolves the launch link, so a recreated activity does not handle
        // it a second time. When no dynamic link is found, the intent's own data, which may be
        // null, is passed on instead. Listeners registered with this activity are dropped once it
        // stops.
        if (savedInstanceState == null) {
            val launchIntent = intent
            // Resolves a pending Firebase Dynamic Link that may have opened the app.
            FirebaseDynamicLinks.getInstance().getDynamicLink(launchIntent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    getMainViewModel().onDynamicLink(pendingDynamicLinkData?.link ?: launchIntent?.data)
                }
                .addOnFailureListener(this) { exception ->
                    Timber.e(exception)
                }
        }

        // Reading the delegated property binds the update controller to this activity.
        inAppUpdate
        // The controller observes the lifecycle only when Play services report SUCCESS; any other
        // code is logged as an InAppUpdateException, and the update check below is still launched.
        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext)
        if (resultCode == ConnectionResult.SUCCESS) {
            updateController.targetActivity.lifecycle.addObserver(updateController)
        } else {
            Timber.e(InAppUpdateException("ResultCode: $resultCode"))
        }

        lifecycleScope.launch {
            inAppUpdate.checkForUpdate()
        }

        sessionEventObserver.value.startObserving()
    }

    /**
     * Adds the search action; returning true lets the menu be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_item_search_list, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the delegated property first, as onCreate does, before the observer is removed;
        // removing an observer that was never added has no effect.
        inAppUpdate
        updateController.targetActivity.lifecycle.removeObserver(updateController)
    }

    /**
     * Search is started through searchLauncher so that its result code, for example a logout,
     * reaches onNavigationResult.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_search) {
            searchLauncher.launch(SearchScreen.createNewStartIntent(this))
            return true
        }
        return handleHomeMenuItemSelected(item)
    }

    /**
     * Runs on every resume, so assets, the review check and the notification state are updated
     * each time the user returns.
     */
    override fun onResume() {
        super.onResume()

        offlineAssetsLauncher.value.refreshOfflineAssets()

        // Request a new application review if conditions are satisfied.
        if (appReviewManager.value.checkConditionAndEnqueue()) {
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            // The review flow is launched only after the request succeeds; a failed request is
            // dropped without a message.
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(this, task.result)
                }
            }
        }

        notificationPermissionProvider.value.onAppResumed()
        val applicationContext = applicationContext
        // On Android 13 and later, notifications count as enabled only when POST_NOTIFICATIONS is
        // granted and the default channel's importance is not NONE; earlier versions use
        // areNotificationsEnabled alone.
        val notificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val importance = manager.getNotificationChannel(channelSettings.value.defaultChannel.channelId).importance
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED && importance != NotificationManager.IMPORTANCE_NONE
        } else {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
        }
        // The same result goes to both push and notification permission, so the two flags always
        // match.
        if (notificationsEnabled) {
            marketingCloudManager.value.setPushEnabled(true)
            marketingCloudManager.value.setNotificationsAllowed(true)
        } else {
            marketingCloudManager.value.setPushEnabled(false)
            marketingCloudManager.value.setNotificationsAllowed(false)
        }
    }

    /**
     * Every call launches its own coroutine, which sends the title to the view model once the
     * activity is started; a title set before that waits until start.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        lifecycleScope.launchWhenStarted {
            getMainViewModel().updateTitle(title)
        }
    }

    companion object
}
