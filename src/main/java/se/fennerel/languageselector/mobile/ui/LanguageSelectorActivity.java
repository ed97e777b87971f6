/*
 * Hosts the language selector screen as a Compose activity. Two view models are resolved lazily
 * through LazyServiceResolver, told apart by the index 0 or 1. Synchronized mode means concurrent
 * first access creates each one only once. onCreate sets the Compose content by wrapping
 * LanguageSelectorContent in a ComposableLambda.
 */
package se.fennerel.languageselector.mobile.ui;

import common.FlowKt;

import app.ui.screens.LanguageSelectorContent;
import app.ui.screens.LazyServiceResolver;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import compose.ComposableLambda;
import compose.ComposableSingletons;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import activity.ComposeContent;

public final class LanguageSelectorActivity extends FragmentActivity {
    public static final int $stable = 0;

    public final Lazy primaryViewModel$delegate;

    public final Lazy secondaryViewModel$delegate;

    public LanguageSelectorActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // Nothing is resolved here; each delegate builds its view model on first access, after the
        // activity exists.
        primaryViewModel$delegate = FlowKt.lazy(mode, new LazyServiceResolver(this, null, 0));
        secondaryViewModel$delegate = FlowKt.lazy(mode, new LazyServiceResolver(this, null, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageSelectorContent content = new LanguageSelectorContent(this, 1);
        Object singletons = ComposableSingletons.INSTANCE;
        // Content must be set after super.onCreate, so that the activity is initialized before
        // composition starts.
        ComposeContent.setContent(this, new ComposableLambda(-554532932, content, true));
    }
}
