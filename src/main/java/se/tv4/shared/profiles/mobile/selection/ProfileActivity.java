package se.tv4.shared.profiles.mobile.selection;

import flows.FlowKt;

import wrappers.ValueWrapper;

import coroutines.CoroutineScopeKt;

import receivers.LocaleWrapper;

import profiles.ProfileData;

import profiles.ui.ProfilesViewModel;

import lang.Lazy;
import lang.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.C_2;

import com.google.android.gms.internal.measurement.m1_2;

import app.navigation2.ActivityResultHandler;
import navigation.ActivityInitializer;

import contracts.StartActivityForResult;

import results.ActivityResultLauncher;

import base.BaseActivity;

import app.util.AppUtils;

import app.profiles.ProfileEventCollector;
import app.profiles.ProfileStateCollector;

public final class ProfileActivity extends BaseActivity {
    public static final int flags = 0;
    public final Lazy settingsViewModel = FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueWrapper(this, 10));
    public final Lazy editorViewModel = FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueWrapper(this, 11));
    public final Lazy pinViewModel = FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ValueWrapper(this, 12));
    /**
     * NONE does no locking, so this lazy must only be read from one thread.
     */
    public final Lazy viewModel = FlowKt.lazy(LazyThreadSafetyMode.NONE, new ActivityInitializer(this, null, 27));
    public ProfileData arguments;
    public final ActivityResultLauncher profileResultLauncher;

    /**
     * AndroidX requires result launchers to be registered before the activity reaches STARTED,
     * hence the constructor.
     */
    public ProfileActivity() {
        ActivityResultLauncher result = this.registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 1));
        AppUtils.requireNonNullConcat((Object)result, "registerForActivityResul\u2026}\n            }\n        }");
        this.profileResultLauncher = result;
    }

    @Override
    public final void attachBaseContext(Context context) {
        AppUtils.checkParameterNotNull((Object)context, "newBase");
        // Wrapping happens before super, so all resource lookups of this activity go through the
        // wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    public final ProfilesViewModel getViewModel() {
        return (ProfilesViewModel)this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Events and state run as two separate coroutines, so neither collector waits on the
        // other.
        CoroutineScopeKt.launch(
                m1_2.z(this), null, 0, new ProfileEventCollector(this, null), 3);
        CoroutineScopeKt.launch(
                m1_2.z(this), null, 0, new ProfileStateCollector(this, null), 3);
        // Tied to this activity's lifecycle, the callback is active only while it is started and
        // is removed on destroy.
        this.getOnBackPressedDispatcher().addCallback(this, new C_2(7, this));

    }

}
