/*
 * Shows the accessibility settings screen. The superclass constructor receives the binding
 * inflater. Once the view exists, onViewCreated hands a new AccessibilitySettingsItemsLoader to
 * the object obtained from the view lifecycle owner. The title comes from a shared provider
 * instance rather than from a resource string.
 */
package se.tv4.shared.mobile.settings.accessibility;

import lazyinit.LazyHelper;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;

import app.settings.accessibility.AccessibilitySettingsBindingInflater;
import app.settings.accessibility.AccessibilitySettingsItemsLoader;

import app.util.AppUtils;

import com.google.android.gms.internal.measurement.m1_2;

import title.TitleFragment;
import title.TitleProvider;
import title.TitleProviders;

import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;

public final class AccessibilitySettingsFragment extends TitleFragment {
    /**
     * Both view models are built only on their first getValue. Mode NONE adds no locking, so they
     * must be read from a single thread.
     */
    public final Lazy settingsViewModel$delegate = LazyHelper.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 28), null, 28));
    public final Lazy viewModel$delegate = LazyHelper.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 27), null, 27));

    public AccessibilitySettingsFragment() {
        super(AccessibilitySettingsBindingInflater.INITIALIZER);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // getViewLifecycleOwner() throws if no view exists, so this call must stay in
        // onViewCreated or later, never in onCreate.
        m1_2.z(getViewLifecycleOwner()).a(new AccessibilitySettingsItemsLoader(this, null));
    }

    @Override
    public final TitleProvider getTitleProvider() {
        return TitleProviders.INSTANCE;
    }
}
