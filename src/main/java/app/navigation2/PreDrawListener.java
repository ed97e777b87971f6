/*
 * Reports isReviewPending from onPreDraw. While the flag is false, Android cancels the pending
 * draw pass. DynamicMenuLambda sets it true before forcing a pre-draw dispatch.
 */
package app.navigation2;

import android.view.ViewTreeObserver;

import app.util.AppUtils;

import se.fennerel.teliaplay.mobile.NavigationActivity;

/**
 * Lets drawing proceed only once the activity's flag has been set.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final NavigationActivity activity;

    public PreDrawListener(NavigationActivity navigationActivity) {
        this.activity = navigationActivity;
    }

    @Override
    public final boolean onPreDraw() {

        EmptyResultCallback emptyResultCallback = EmptyResultCallback.INSTANCE;

        AppUtils.checkParameterNotNull(activity, "this$0");

        // Read fresh on every pass; nothing is cached.
        return activity.isReviewPending;
    }


}
