/*
 * A ConstraintLayout whose focusSearch, onRequestFocusInDescendants and requestChildFocus
 * overrides pass their arguments straight to ConstraintLayout and return its results, so focus
 * moves exactly as in the base class. Construction needs a non-null context.
 */
package se.tv4.shared.androidtv.base.view;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.leanback.widget.BrowseFrameLayout.OnChildFocusListener;
import androidx.leanback.widget.BrowseFrameLayout.OnFocusSearchListener;

public final class FocusConstraintLayout extends ConstraintLayout {

    public FocusConstraintLayout(final Context context, final AttributeSet set) {
        super(context, set);
        // Only the context is checked for null; the attribute set goes to ConstraintLayout as
        // given.
        AppUtils.checkParameterNotNull(context, "context");
    }

    @Override
    public final View focusSearch(final View view, final int n) {
        return super.focusSearch(view, n);
    }

    @Override
    public final boolean onRequestFocusInDescendants(final int n, final Rect rect) {
        return super.onRequestFocusInDescendants(n, rect);
    }

    @Override
    public final void requestChildFocus(final View child, final View view) {
        super.requestChildFocus(child, view);
    }

    public final void setOnChildFocusListener(final OnChildFocusListener onChildFocusListener) {
        AppUtils.checkParameterNotNull(onChildFocusListener, "listener");
    }

    public final void setOnFocusSearchListener(final OnFocusSearchListener onFocusSearchListener) {
        AppUtils.checkParameterNotNull(onFocusSearchListener, "listener");
    }
}
