/*
 * Drives the parental lock settings screen. The constructor fixes an https site address and builds
 * two listener fields. onViewCreated observes the view model's lock state and gives the lock and
 * site buttons ParentalControlClickListener instances, told apart by their second argument (1 and
 * 2). It also writes the site's host into both the info text and the site button label. The view
 * model is created lazily on first read, whether that read comes from onViewCreated or from
 * getViewModel.
 */
package se.tv4.shared.mobile.settings.parentalcontrol;

import inject.ProviderLambda;

import parentalcontrolbinding.ParentalControlBinding;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.details.DispatchFunction1ParentalControl;

import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;

import app.util.AppUtils;

import observers.ObserverLambda;

import viewmodels.ParentalControlViewModel;

import parentalcontrolui.ParentalControlBindingInflater;
import settings.parentalcontrol.ParentalControlClickListener;

import lockstate.LockStateListener;

import title.TitleFragment;
import base.TitleProvider;
import base.TitleText;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class SettingsParentalControlFragment extends TitleFragment {
    public final ParentalControlClickListener clickListener;
    public final LockStateListener lockStateListener;
    public final Uri siteUri;
    /** The Compose compiler's stability marker of the class, as the click listener reads it. */
    public static final int initialValue = 0;
    /**
     * Built on the first getValue without locking (mode NONE), so every read must come from one
     * thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 8), null, 8));

    public SettingsParentalControlFragment() {
        super(ParentalControlBindingInflater.INITIALIZER);
        // This lazy uses SYNCHRONIZED mode but is forced at once by getValue, so its provider runs
        // during construction. Its result is discarded.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 9));
        // the locale dependency is still resolved although the host is fixed
        lazy.getValue();
        Uri uri = new Uri.Builder().scheme("https").authority("streamsite.example").build();
        AppUtils.requireNonNullConcat(uri, "Builder()\n        .schem\u2026.domain)\n        .build()");
        this.siteUri = uri;
        this.lockStateListener = new LockStateListener(1, this);
        this.clickListener = new ParentalControlClickListener(this, 0);
    }

    /** The screen's view model (its lazy's value), as the click listener and the lock-state listener read it. */
    public final ParentalControlViewModel getViewModel() {
        return (ParentalControlViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final TitleProvider getTitleProvider() {
        String string = getString(2132082822);
        AppUtils.requireNonNullConcat(string, "getString(R.string.CHILDLOCK_PARENTAL_LOCK)");
        return new TitleText(string);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ((ParentalControlViewModel) this.viewModel$delegate.getValue()).lockState.observe(getViewLifecycleOwner(), new ObserverLambda(6, new DispatchFunction1ParentalControl(14, this)));
        ParentalControlBinding parentalControlBinding = (ParentalControlBinding) getBinding();
        parentalControlBinding.lockButton.setOnClickListener(new ParentalControlClickListener(this, 1));
        TextView textView = parentalControlBinding.infoText;
        // The info text is the first string, then one space, then the second string formatted with
        // the host as its only argument. For host h it reads first + " " + format(second, h).
        StringBuilder sb = new StringBuilder();
        sb.append(getString(2132083460));
        sb.append(' ');
        Object[] hostArgs = new Object[1];
        // getHost is read from the Uri built in the constructor, so it always equals the authority
        // set there.
        hostArgs[0] = this.siteUri.getHost();
        sb.append(getString(2132083459, hostArgs));
        textView.setText(sb.toString());
        parentalControlBinding.siteButton.setOnClickListener(new ParentalControlClickListener(this, 2));
        Button button = parentalControlBinding.siteButton;
        Object[] buttonArgs = new Object[1];
        buttonArgs[0] = this.siteUri.getHost();
        // The button label fills a format string with the same host, so the text and the button
        // name the same site.
        button.setText(getString(2132083027, buttonArgs));
    }
}
