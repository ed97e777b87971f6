/*
 * Scrolls overflowing content sideways once the view is focused or selected, and stops and rewinds
 * it when that no longer holds. drawableStateChanged watches state changes and uses marqueeRunning
 * so it acts only on transitions. Each start builds a fresh ObjectAnimator on scrollX and hands it
 * to startMarquee.
 */
package se.tv4.shared.androidtv.base.view;

import app.util.AppUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;

import app.view.MarqueeAnimatorListener;

public final class MarqueeScrollView extends HorizontalScrollView {

    public static final int INITIAL_SCROLL_X = 0;
    public boolean marqueeRunning;
    public final AccessibilityManager accessibilityManager;
    public ObjectAnimator marqueeAnimator;

    public MarqueeScrollView(final Context context, final AttributeSet set) {
        super(context, set);
        AppUtils.checkParameterNotNull(context, "context");
        accessibilityManager = ((AccessibilityManager)context.getSystemService(AccessibilityManager.class));
    }

    /**
     * All three must hold: focus or selection, content that can still scroll right (direction 1),
     * and touch exploration turned off.
     */
    private final boolean getShouldMarquee() {
        return (this.isFocused() || this.isSelected()) && this.canScrollHorizontally(1) && !this.accessibilityManager.isTouchExplorationEnabled();
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        if (this.getShouldMarquee() && !this.marqueeRunning) {
            this.marqueeRunning = true;
            // Any earlier animator is cancelled before a new one is built, so two animators never
            // drive scrollX at once.
            final ObjectAnimator marqueeAnimator = this.marqueeAnimator;
            if (marqueeAnimator != null) {
                marqueeAnimator.cancel();
            }

            // Animates scrollX from 0 to the view width at constant speed, over 5 seconds after a
            // 1.2 second delay.
            final ObjectAnimator ofInt = ObjectAnimator.ofInt(this, "scrollX", new int[] {
                0,
                this.getWidth()
            });
            ofInt.setInterpolator(new LinearInterpolator());
            ofInt.setDuration(5000L);
            ofInt.setStartDelay(1200L);
            ofInt.addListener((Animator.AnimatorListener)new MarqueeAnimatorListener(this));
            this.marqueeAnimator = ofInt;
            this.startMarquee();
        }
        else if (this.marqueeRunning && !this.getShouldMarquee()) {
            this.marqueeRunning = false;
            final ObjectAnimator marqueeAnimator2 = this.marqueeAnimator;
            if (marqueeAnimator2 != null) {
                // Listeners are removed before cancel because cancel notifies listeners, and this
                // keeps the attached MarqueeAnimatorListener from hearing about this stop.
                marqueeAnimator2.removeAllListeners();
            }
            final ObjectAnimator marqueeAnimator3 = this.marqueeAnimator;
            if (marqueeAnimator3 != null) {
                marqueeAnimator3.cancel();
            }
            this.scrollTo(0, 0);
            return;
        }
    }

    public final void startMarquee() {
        // Rewinds to the start first; the animator starts only if the marquee conditions still
        // hold when this runs.
        this.scrollTo(0, 0);
        if (this.getShouldMarquee()) {
            final ObjectAnimator marqueeAnimator = this.marqueeAnimator;
            if (marqueeAnimator != null) {
                marqueeAnimator.start();
            }
        }
    }
}
