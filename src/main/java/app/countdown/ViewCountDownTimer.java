/*
 * Drives a CountDownTimerView from the platform CountDownTimer. It redraws the remaining time once
 * per second, and at the end shows zero, stops the view's countdown and hides it.
 */
package app.countdown;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import se.tv4.shared.core.view.CountDownTimerView;

import viewext.ViewVisibilityKt;

public final class ViewCountDownTimer extends CountDownTimer {
    @NonNull
    public final CountDownTimerView view;

    public ViewCountDownTimer(@NonNull final CountDownTimerView view, final long millisInFuture) {
        // Ticks every 1000 ms, so a 5000 ms timer redraws roughly five times; nothing runs until
        // start() is called.
        super(millisInFuture, 1000L);
        this.view = view;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        view.formatAndDisplayTime(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        view.formatAndDisplayTime(0L);
        view.stopCountDown();
        ViewVisibilityKt.hide(view);
    }
}
