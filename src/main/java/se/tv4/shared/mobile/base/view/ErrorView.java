package se.tv4.shared.mobile.base.view;

import composeview.BaseComposeView;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import composelambdas.ContentLambda;
import composelambdas.ContentLambdas;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.components.SwitchingLambda;

import restart.RestartLambda;

import koininject.KoinInjectLambda;

import theme.OneAppThemeProvider;

import apptheme.DefaultOneAppThemeProvider;

import app.metadata.MetadataRefreshable;

/**
 * Compose-backed error view. It starts hidden, and the retry listener stays null until it is set.
 */
public final class ErrorView extends BaseComposeView {
    public MetadataRefreshable retryListener;
    /**
     * Resolved on the first Content call, not at construction.
     */
    public final Lazy themeProvider = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectLambda(OneAppThemeProvider.class, null, null, 11));

    public ErrorView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
        // Every new instance starts hidden until something changes its visibility.
        hide();
    }

    private final OneAppThemeProvider getOneAppThemeProvider() {
        return (OneAppThemeProvider) themeProvider.getValue();
    }

    /**
     * Returns null when the context chain ends without reaching an Activity.
     */
    public static final Activity findActivity(ErrorView owner, ErrorView view) {
        Context currentContext = view.getContext();

        // Unwrap the context until the hosting activity is found.
        while (currentContext instanceof ContextWrapper) {
            if (currentContext instanceof Activity) {
                return (Activity) currentContext;
            }

            currentContext = ((ContextWrapper) currentContext).getBaseContext();
        }
        return null;
    }

    @Override
    public final void Content(Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl)parentComposer;
        composer.Y(-716823350);

        OneAppThemeProvider oneAppThemeProvider = getOneAppThemeProvider();
        ContentLambda content = ContentLambdas.remember(composer, -410212500, new SwitchingLambda(24, this));

        ((DefaultOneAppThemeProvider) oneAppThemeProvider).provideTheme(content, composer, 70);
        ScopeUpdateScope endRestartGroup = composer.t();
        // A restart scope may be absent; the update lambda is only attached when one exists.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(this, changed, 13));
        }
    }

    public final void hide() {
        // GONE, so the view takes no layout space while hidden.
        setVisibility(8);
    }

    public final void setErrorRetryListener(MetadataRefreshable retryListener)
    {
        this.retryListener = retryListener;
    }
}
