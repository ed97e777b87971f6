/*
 * Activity that wraps its base context with LocaleHelper and registers a launcher whose results go
 * to ActivityResultHandler. In onCreate it launches ProfileEventCollector and
 * ProfileStateCollector as two coroutines on its lifecycle scope, then adds a back-press callback.
 * The view models are created lazily, getViewModel returns the profiles view model, and the
 * navigator is fetched from Koin when the activity is constructed.
 */
package se.tv4.shared.profiles.mobile.selection;

import kotlin.LazyKt;

import wrappers.ValueWrapper;

import kotlinx.coroutines.BuildersKt;

import locale.LocaleHelper;

import profiles.ProfileData;

import profiles.ui.ProfilesViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.C_2;

import androidx.lifecycle.LifecycleOwnerKt;

import app.navigation2.ActivityResultHandler;
import navigation.ActivityInitializer;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import androidx.activity.result.ActivityResultLauncher;

import base.BaseActivity;

import app.util.AppUtils;

import app.profiles.ProfileEventCollector;
import app.profiles.ProfileStateCollector;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.navigation3.Navigator;
import org.koin.java.KoinJavaComponent;

public final class ProfileActivity extends BaseActivity {
    public static final int flags = 0;
    public final Lazy settingsViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueWrapper(this, 10));
    public final Lazy editorViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueWrapper(this, 11));
    public final Lazy pinViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueWrapper(this, 12));
    /**
     * NONE mode takes no lock, so getViewModel must be called from the main thread.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityInitializer(this, null, 27));
    public ProfileData selectedProfile;
    public final ActivityResultLauncher profileResultLauncher;
    /** The app's navigator (Koin), which ProfileEventHandler asks for the start screen of the profile picked. */
    public final Navigator navigator = KoinJavaComponent.get(Navigator.class);

    public ProfileActivity() {
        // registerForActivityResult has to run before the activity is started, which is why this
        // happens in the constructor and the launcher is a final field.
        ActivityResultLauncher result = this.registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 1));
        AppUtils.requireNonNullConcat((Object)result, "registerForActivityResul\u2026}\n            }\n        }");
        this.profileResultLauncher = result;
    }

    @Override
    public final void attachBaseContext(Context context) {
        AppUtils.checkParameterNotNull((Object)context, "newBase");
        // Wrapping here, before onCreate, lets the locale from LocaleHelper apply to all of the
        // activity's resources.
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    public final ProfilesViewModel getViewModel() {
        return (ProfilesViewModel)this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both collectors are tied to the lifecycle scope, so they are cancelled when the activity
        // is destroyed. DEFAULT start with an empty context schedules them at once on the scope's
        // own dispatcher.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileEventCollector(this, null));
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileStateCollector(this, null));
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        this.getOnBackPressedDispatcher().addCallback(this, new C_2(7, this));

    }

}
