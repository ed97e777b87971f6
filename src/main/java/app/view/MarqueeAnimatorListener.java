package app.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import se.tv4.shared.androidtv.base.view.MarqueeScrollView;

/**
 * Keeps a MarqueeScrollView's marquee looping: when one run of its scroll animation ends, the
 * view goes back to the left edge and starts the next run (startMarquee checks that the marquee
 * conditions still hold). The view removes this listener before cancelling, so a cancel does not
 * restart it.
 */
public final class MarqueeAnimatorListener extends AnimatorListenerAdapter {
    public final MarqueeScrollView view;

    public MarqueeAnimatorListener(MarqueeScrollView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.startMarquee();
    }
}
