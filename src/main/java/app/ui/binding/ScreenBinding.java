/*
 * Plain view binding that stores a CoordinatorLayout root, an error view, a circular progress
 * indicator, a content layout, a tab row and a ViewPager2, with no lookup or state of its own.
 * getRoot returns the coordinator root as the ViewBinding contract requires.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import se.tv4.shared.mobile.base.view.ErrorView;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {

    public final CoordinatorLayout rootView;

    public final ErrorView errorView;

    public final CircularProgressIndicator progressIndicator;

    public final ConstraintLayout contentLayout;

    public final TabLayout tabLayout;

    /**
     * SportScheduleFragment clears this pager's adapter in onDestroyView, so the pager stops
     * pointing at the old adapter.
     */
    public final ViewPager2 viewPager;

    public ScreenBinding(CoordinatorLayout rootView, ErrorView errorView,
                         CircularProgressIndicator progressIndicator, ConstraintLayout contentLayout, TabLayout tabLayout,
                         ViewPager2 viewPager) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.progressIndicator = progressIndicator;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
