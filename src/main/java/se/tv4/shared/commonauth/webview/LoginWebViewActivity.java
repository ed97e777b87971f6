/*
 * Activity that hosts the login web view fragment and starts the login flow from parameters in its
 * intent. onCreate reads those parameters and starts login on the LoginViewModel when the network
 * is connected, or sends an event when it is not. It then adds a new fragment or reuses the one
 * restored after recreation. onBackPressed reads the fragment field set there and steps back
 * through web history before it closes the activity.
 */
package se.tv4.shared.commonauth.webview;

import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;

import binding.LoginWebViewBinding;

import login.LoginStartLambda;
import login.LoginViewModel;
import login.LoginWebViewFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import viewmodel.ActivityViewModelFactory;

import se.tv4.shared.commonauth.webview.model.LoginParameters;

import base.BaseFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoginWebViewActivity extends BaseActivity {

    public static final int $stable = 0;
    /**
     * The lazy uses NONE mode and is not synchronized, so the view model must first be read on the
     * main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelFactory(this, null, 5));
    /**
     * Set on every path through onCreate; reading it before then throws the uninitialized-property
     * error.
     */
    public LoginWebViewFragment fragment;

    @Override
    public final void onBackPressed() {
        BaseFragment loginWebViewFragment = this.fragment;
        if (loginWebViewFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
        WebView webView = ((LoginWebViewBinding) loginWebViewFragment.getBinding()).webView;
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        // Result code 0 equals Activity.RESULT_CANCELED, so the caller sees the login as
        // cancelled.
        setResult(0);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("LoginWebViewActivity.Parameters");
        if (parcelableExtra == null) {
            // The activity cannot run without LoginParameters under this extra key, so it fails at
            // once.
            throw new IllegalArgumentException("No parameters passed to login activity".toString());
        }
        LoginParameters event = (LoginParameters) parcelableExtra;
        LoginViewModel loginViewModel = (LoginViewModel) this.viewModel.getValue();
        loginViewModel.getClass();
        // Connectivity is checked only once here; a later reconnect does not restart login from
        // this method.
        if (loginViewModel.networkStatus.isConnected()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginStartLambda(loginViewModel, event, null));
        } else {
            // Without a connection, only notify the view model's listeners
            Unit unit = Unit.INSTANCE;
            loginViewModel.events.send(unit);
        }
        // A fresh fragment is added on first creation; after recreation the restored one is reused.
        androidx.fragment.app.Fragment restored = savedInstanceState != null ? getSupportFragmentManager().findFragmentById(android.R.id.content) : null;
        // If the restored fragment is missing or of another type, a new LoginWebViewFragment is
        // added below.
        if (restored instanceof LoginWebViewFragment) {
            this.fragment = (LoginWebViewFragment) restored;
            return;
        }
        this.fragment = new LoginWebViewFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        LoginWebViewFragment loginWebViewFragment = this.fragment;
        if (loginWebViewFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            throw null;
        }
        // Adds into the root content view with no tag; commit is asynchronous, so the fragment's
        // view is not ready right after this call.
        transaction.add(android.R.id.content, loginWebViewFragment, null);
        transaction.commit();
    }
}
