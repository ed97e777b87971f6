/*
 * Hosts the downloads screen: a Compose view inside an inflated root, wired to navigation, a
 * capabilities fragment-result listener and several lazily resolved collaborators. onCreate
 * resolves those collaborators, builds the DownloadController from them, sets the Compose content
 * and starts coroutines that collect license state. onStart and onResume each launch further work
 * every time they run. Asset clicks either request a new download or open the program, depending
 * on the asset's current download state.
 */
package se.tv4.shared.mobile.offline;

import app.media.MediaType2;

import app.ui.alert.ScreenContentLambdaOfflineAssets;
import app.ui.alert.ButtonsKt;
import app.ui.alert.ButtonStyle;

import androidx.compose.ui.platform.InspectionModeKt;

import kotlin.LazyKt;

import download.DownloadState;
import download.Cancelled;

import app.navigation.route.FixedRoute;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import viewbinding.AudioLanguageItemBinding;

import viewmodels.ScopedLambda;

import app.offline2.RemoveOfflineAssetsLauncher;
import app.offline2.LicenseStore;
import app.offline2.ShowFindMoreDownloadsAction;
import app.offline2.CollectOnStarted;
import app.offline2.ObserveOfflineContent;
import app.offline2.OfflineAssetsContent;
import offlineassets.LicenseStateCollector;

import section.NavigationSection;
import app.navigation3.NavigationState;
import app.navigation3.NavigationHolder;

import app.config3.UserPreferencesStore;

import base.BaseActivity;

import downloads.DownloadController;

import app.offline3.OfflineViewModel;
import app.offline3.DownloadTracker;

import se.tv4.shared.businessrules.model.offline.OfflineContentType;
import se.tv4.shared.core.user.UserState;

import destinations.ProgramListItem;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.Flow;
import streams.ViewUtils;

import app.ui.CapabilityComponentsKt;

import designsystem.OneAppColors;
import theme.ThemeColorDefaults;
import kotlinx.coroutines.flow.FlowKt;

import app.analytics2.PageTracking;
import theme.AppThemeKt;

import kotlinx.coroutines.BuildersKt;

import app.network2.NetworkMonitor;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import composition.RestartableLambdas;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;
import messagebar.KoinDependencyProviderKinds;

public final class OfflineAssetsActivity extends BaseActivity {

    /**
     * Like the other Lazy fields, nothing is created until the first getValue call.
     */
    public final Lazy assetsViewModel;
    public DownloadController assetsController;
    public AudioLanguageItemBinding binding;

    public final Lazy downloadController;

    public final Lazy lazyLoader;

    private final Lazy offlineViewModel;
    public final OfflineAssetsCapabilitiesListener capabilitiesListener;
    public final NavigationHolder navigationHelper = new NavigationHolder();

    public final Lazy navigationModel;

    public final Lazy activeProfile;

    public final Lazy sharedStorage;
    public final FixedRoute tokenSource;

    public OfflineAssetsActivity() {
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.lazyLoader = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 15));
        LazyThreadSafetyMode threadSafetyMode2 = LazyThreadSafetyMode.NONE;
        // NONE mode does no locking, so this value and navigationModel must be first read from one
        // thread; onCreate reads both on the main thread.
        this.downloadController = LazyKt.lazy(threadSafetyMode2, new ScopedLambda(this, null, 20));
        this.offlineViewModel = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 16));
        this.assetsViewModel = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 17));
        this.sharedStorage = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 18));
        this.activeProfile = LazyKt.lazy(threadSafetyMode, new KoinDependencyProviderKinds(this, 19));
        // The fixed DOWNLOADS route provides the token passed on navigation and the page reported
        // to tracking on each resume.
        this.tokenSource = FixedRoute.DOWNLOADS;
        this.navigationModel = LazyKt.lazy(threadSafetyMode2, new ScopedLambda(this, null, 21));
        this.capabilitiesListener = new OfflineAssetsCapabilitiesListener(19, this);
    }

    /**
     * Returns the value of the offlineViewModel lazy, typed as DownloadTracker.
     */
    public final DownloadTracker getOfflineViewModel() {
        return (DownloadTracker) this.offlineViewModel.getValue();
    }

    /**
     * Returns the value of the downloadController lazy, typed as OfflineViewModel.
     */
    public final OfflineViewModel getDownloadController() {
        return (OfflineViewModel) this.downloadController.getValue();
    }

    public final NavigationState getNavigationViewModel() {
        return (NavigationState) this.navigationModel.getValue();
    }

    // Shows the secondary info button for non-kid profiles when requested.
    public static final void renderOfflineBanner(OfflineAssetsActivity activity, Modifier composeModifier, boolean z, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1692583947);
        // Bit 0 of i2 set means the caller left the modifier at its default, so Modifier.Companion
        // is used; for example i2 = 1 ignores composeModifier.
        Modifier composeModifier2 = (i2 & 1) != 0 ? Modifier.Companion : composeModifier;
        if (z && !((UserPreferencesStore) (UserState) activity.activeProfile.getValue()).isKidProfile()) {
            String stringResource = StringResources_androidKt.stringResource(2132083005, composerImpl, 0);
            composerImpl.startReplaceableGroup(907771312);
            // Inspection mode (previews) uses the default colors instead of the provided ones.
            OneAppColors themeColors = ((Boolean) composerImpl.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue()
                    ? ThemeColorDefaults.preview
                    : (OneAppColors) composerImpl.consume(AppThemeKt.getLocalOneAppColors());
            composerImpl.endReplaceableGroup();
            themeColors.getClass();
            // The shift and mask move the caller's change bits 1–3 into bits 4–6 (mask 112), the
            // slot of Button's second argument; for example i = 6 gives 48.
            ButtonsKt.Button(new ShowFindMoreDownloadsAction(activity), composeModifier2, false, false, stringResource, 2131231470, ButtonStyle.SECONDARY, null, composerImpl, ((i << 3) & 112) | 0x180000, 140);
        }
        // A null scope means nothing read here can trigger recomposition; otherwise a lambda
        // holding the same arguments is registered so Compose can run this function again.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambdaOfflineAssets(activity, composeModifier2, z, i, i2, 2));
        }
    }

    /**
     * Looks up the download state by str. A cancelled download is requested again only when str is
     * non-empty and the media type maps to an offline content type. An active download opens the
     * program item with its state and a copy of the list. A null state or any other inactive state
     * does nothing.
     */
    public static final void handleAssetClick(OfflineAssetsActivity activity, String str, String str2, List list, String str3, MediaType2 mediaType) {
        DownloadState downloadState = (DownloadState) activity.getDownloadController().statusMap.get(str);
        if (downloadState instanceof Cancelled) {
            if (!(str == null || str.length() == 0)) {
                OfflineContentType offlineContentType = CapabilityComponentsKt.toOfflineContentType(mediaType);
                if (offlineContentType != null) {
                    activity.getDownloadController().requestDownload(str, str2, offlineContentType);
                }
            }
        } else if (downloadState != null && downloadState.isActive()) {
            NavigationState navigationViewModel = activity.getNavigationViewModel();
            // The list is converted to an ArrayList before it goes into the navigation
            // destination.
            ArrayList arrayList = ViewUtils.toArrayList(list);
            String token = activity.tokenSource.getPath();
            NavigationState.navigate(navigationViewModel, new ProgramListItem(str3, str, token, arrayList, downloadState));
        }
    }

    public final void attachNavigation(BaseActivity activity, int i, NavigationState navigationViewModel, NavigationSection navigationCallback) {
        this.navigationHelper.attach(activity, i, navigationViewModel, navigationCallback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root must be a ComposeView, or the cast below throws
        // ClassCastException.
        View inflate = getLayoutInflater().inflate(2131623971, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        ComposeView composeView = (ComposeView) inflate;
        this.binding = new AudioLanguageItemBinding(composeView, composeView, 7);
        setContentView(composeView);
        // This is the first read of the navigation lazy, made on the main thread as its NONE mode
        // requires.
        attachNavigation(this, 2131427643, getNavigationViewModel(), null);
        // The listener is bound to this activity's lifecycle and receives results posted under the
        // "CAPABILITIES_REQUEST" key.
        getSupportFragmentManager().setFragmentResultListener("CAPABILITIES_REQUEST", this, this.capabilitiesListener);
        // Built only after the navigation, tracker, view-model and network-monitor lazies are
        // resolved, so all four exist from here on.
        this.assetsController = new DownloadController(getNavigationViewModel(), getOfflineViewModel(), getDownloadController(), (NetworkMonitor) this.sharedStorage.getValue());
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectOnStarted(this, null));
        AudioLanguageItemBinding audioLanguageItemBinding = this.binding;
        ComposeView contentView = (ComposeView) audioLanguageItemBinding.root;
        OfflineAssetsContent offlineAssetsContent = new OfflineAssetsContent(this, 1);
        Object marker = RestartableLambdas.marker;
        // Compose content is set only after the binding exists, because its root view is the
        // ComposeView that receives the content.
        contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(879992873, true, offlineAssetsContent));
        Flow licenseState = ((LicenseStore) this.assetsViewModel.getValue()).state;
        // Each emission of the license state reaches LicenseStateCollector until lifecycleScope is
        // cancelled on destroy, including while the activity is stopped.
        FlowKt.launchIn(FlowKt.onEach(licenseState, new LicenseStateCollector(this, null)), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Default mask 6 sets bits 1 and 2, so the second and third parameters take their Kotlin
        // defaults and only the route is passed.
        PageTracking.trackPage$default(this.tokenSource, null, 6);
        LicenseStore licenseStore = (LicenseStore) this.assetsViewModel.getValue();
        // The scope is built from the license store's own context rather than the activity's, so
        // this job is not cancelled with the activity; a new one starts on every resume.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(licenseStore.coroutineContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveOfflineAssetsLauncher(licenseStore, true, null));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A new ObserveOfflineContent coroutine is launched in lifecycleScope on every start.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveOfflineContent(this, null));
    }
}
