/*
 * ViewPager whose swiping can be turned off and whose height is sized to its tallest child.
 */
package se.tv4.shared.mobile.base.view;

import androidx.viewpager.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

public final class WrappingViewPager extends ViewPager {
    /**
     * Defaults to false, so swiping stays off until setSwipePagingEnabled(true) is called.
     */
    public boolean swipePagingEnabled;

    public WrappingViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event)
    {
        boolean defaultResult;
        // When disabled, returning false leaves touch events to the children instead of starting a
        // page drag.
        if (swipePagingEnabled) {
            defaultResult = super.onInterceptTouchEvent(event);
        } else{
            if (swipePagingEnabled) {
                throw new NoWhenBranchMatchedException();
            }
            defaultResult = false;
        }

        return defaultResult;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int childCount = getChildCount();
        int maxHeight = 0;

        // Measure the children unbounded and size the pager to the tallest one.
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Height mode 0 is MeasureSpec.UNSPECIFIED, letting each child report its full height;
            // width keeps the pager's own spec.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }

        // 1073741824 is MeasureSpec.EXACTLY: with children 120 and 300 pixels tall, the pager is
        // measured at exactly 300.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, 1073741824));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean defaultResult;
        // When disabled, the pager reports the event as not consumed, so no page scroll starts.
        if (swipePagingEnabled) {
            defaultResult = super.onTouchEvent(event);
        } else{
            if (swipePagingEnabled) {
                throw new NoWhenBranchMatchedException();
            }
            defaultResult = false;
        }

        return defaultResult;
    }

    public final void setSwipePagingEnabled(boolean enabled)
    {
        swipePagingEnabled = enabled;
    }
}
