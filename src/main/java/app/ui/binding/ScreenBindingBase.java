/*
 * Base class for a bound screen layout holding a ComposeView, an ErrorView and a circular progress
 * indicator, with DEFAULT_ID fixed at 0.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import bindings.BoundLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import se.tv4.shared.mobile.base.view.ErrorView;

public abstract class ScreenBindingBase extends BoundLayout {
    public static final int DEFAULT_ID;

    public final ComposeView composeView;

    public final ErrorView errorView;

    public final CircularProgressIndicator progressIndicator;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Takes the binding component first but passes the view first to BoundLayout.
     */
    public ScreenBindingBase(Object bindingComponent, View view, ComposeView composeView, ErrorView errorView, CircularProgressIndicator progressIndicator) {
        super(view, bindingComponent);
        this.composeView = composeView;
        this.errorView = errorView;
        this.progressIndicator = progressIndicator;
    }
}
