/*
 * Compose-backed view that shows error content inside the app theme and holds a listener for
 * retries. It starts hidden through hide() in the constructor. Content composes
 * SwitchingLambdaErrorView's content within AppTheme.Provide and registers a restart lambda so
 * Compose can rerun it. findActivity walks the view's context chain to its Activity.
 */
package se.tv4.shared.mobile.base.view;

import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.ui.components.SwitchingLambdaErrorView;

import restart.RestartLambda;


import theme.AppTheme;


import app.metadata.MetadataRefreshable;

public final class ErrorView extends AbstractComposeView {
    /**
     * Null until setErrorRetryListener is called.
     */
    public MetadataRefreshable retryListener;
    /**
     * The app theme the content is provided in (a Kotlin object, so no lookup is needed).
     */
    public final Lazy themeProvider = LazyKt.lazyOf(AppTheme.INSTANCE);

    public ErrorView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        // Visibility is set to View.GONE (8) from construction, so the view takes no layout space
        // until made visible.
        hide();
    }

    private final AppTheme getOneAppThemeProvider() {
        return (AppTheme) themeProvider.getValue();
    }

    public static final Activity findActivity(ErrorView owner, ErrorView view) {
        Context currentContext = view.getContext();

        // Unwrap the context until the hosting activity is found.
        while (currentContext instanceof ContextWrapper) {
            // The Activity check must come before unwrapping, since an Activity is itself a
            // ContextWrapper; a chain that ends in a non-wrapper context gives null.
            if (currentContext instanceof Activity) {
                return (Activity) currentContext;
            }

            currentContext = ((ContextWrapper) currentContext).getBaseContext();
        }
        return null;
    }

    @Override
    public final void Content(Composer parentComposer, int changed) {
        Composer composer = parentComposer;
        composer.startRestartGroup(-716823350);

        AppTheme oneAppThemeProvider = getOneAppThemeProvider();
        Function2 content = ComposableLambdaKt.composableLambda(composer, -410212500, true, new SwitchingLambdaErrorView(24, this).content);

        AppTheme.Provide(null, null, content, composer, 0, 3);
        // A null result means Compose keeps no restart scope for this group; otherwise the
        // RestartLambda lets it rerun Content with the same changed value.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(this, changed, 13));
        }
    }

    public final void hide() {
        setVisibility(8);
    }

    public final void setErrorRetryListener(MetadataRefreshable retryListener)
    {
        this.retryListener = retryListener;
    }
}
