package app.compose;

import base.BaseActivity;

import app.media.util.ContextWrappers;
import app.ui.dispatch.SwitchLambda;
import app.util.AppUtils;

import ui.VisibilityState;

import compat.SwipeRefresh;

import core.Lazy;
import core.LazyThreadSafetyMode;

import shared.FlowKt;

import messagebar.KoinDependencyProvider;

import composable.ComposableLambda;
import composable.ComposableSingletons;

import content.ContentSetter;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.n_2;

/**
 * Base for screens drawn as composables; subclasses supply Content, isEnabled and provideState.
 */
public abstract class ComposeActivity extends BaseActivity {
    /**
     * Built on first access, at most once even across threads.
     */
    public final Lazy presenter = FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProvider(this, 2));
    public final SwitchLambda dispatcher = new SwitchLambda(24, this);

    @Override
    public final void attachBaseContext(Context newBase) {
        AppUtils.checkParameterNotNull(newBase, "newBase");
        // The wrapped context has to go in here, before the activity reads any resources.
        super.attachBaseContext(ContextWrappers.wrap(newBase));
    }

    public abstract void Content(n_2 composer, int changed);

    public abstract boolean isEnabled();

    public abstract VisibilityState provideState();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwipeRefresh.setDecorFitsSystemWindows(getWindow(), false);
        ScreenContent content = new ScreenContent(this, 1);
        Object singletons = ComposableSingletons.instance;
        // Set after super.onCreate so the base setup has already run.
        ContentSetter.setContent(this, new ComposableLambda(1410773960, content, true));
    }
}
