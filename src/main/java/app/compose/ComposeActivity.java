/*
 * Activity base that draws its screen with Compose. The base context is wrapped by LocaleHelper
 * before the framework sees it. onCreate turns off fitting to the system windows and installs a
 * composable root built from a ScreenContentSheet bound to this activity. The presenter is created
 * lazily on first access, under a lock.
 */
package app.compose;

import base.BaseActivity;

import locale.LocaleHelper;
import app.ui.dispatch.SwitchLambdaSheet;
import app.util.AppUtils;

import androidx.compose.material.ModalBottomSheetValue;

import androidx.core.view.WindowCompat;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import messagebar.KoinDependencyProviderKinds;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import androidx.activity.compose.ComponentActivityKt;

import android.content.Context;
import android.os.Bundle;


/**
 * Base for screens drawn as composables; subclasses supply Content, isSkipHalfExpanded and getInitialSheetValue.
 */
public abstract class ComposeActivity extends BaseActivity {
    /**
     * With SYNCHRONIZED mode, the provider runs at most once even if several threads read the
     * presenter at the same time.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 2));
    public final SwitchLambdaSheet dispatcher = new SwitchLambdaSheet(24, this);

    @Override
    public final void attachBaseContext(Context newBase) {
        AppUtils.checkParameterNotNull(newBase, "newBase");
        // The wrap has to happen in attachBaseContext, before onCreate, so resources and
        // configuration come from the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    public abstract void Content(Composer composer, int changed);

    public abstract boolean isSkipHalfExpanded();

    public abstract ModalBottomSheetValue getInitialSheetValue();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With fitting turned off, content lays out behind the status and navigation bars, so the
        // composables must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ScreenContentSheet content = new ScreenContentSheet(this, 1);
        Object singletons = Composer.Companion.getEmpty();
        // The root content is a tracked composable lambda around the ScreenContentSheet. The null
        // argument means no parent composition is given.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1410773960, true, content));
    }
}
