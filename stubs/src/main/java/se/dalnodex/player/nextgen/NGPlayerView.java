// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.nextgen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import se.dalnodex.player.ui.presenter.PlayerViewContract;

/**
 * The player view with its controls. Here it holds the play/pause control only: it shows the
 * presenter's play state and dispatches play or pause through the presenter's dispatcher.
 */
public class NGPlayerView extends LinearLayout implements PlayerViewContract.View {
    private final Button playPause;
    private PlayerViewContract.Presenter presenter;
    private boolean playing;

    public NGPlayerView(Context context) {
        this(context, null);
    }

    public NGPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        playPause = new Button(context);
        playPause.setText("Play");
        playPause.setOnClickListener(view -> {
            if (presenter == null) return;
            if (playing) presenter.getDispatcher().dispatchPause();
            else presenter.getDispatcher().dispatchPlay();
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setPresenter(PlayerViewContract.Presenter presenter) {
        if (this.presenter != null) this.presenter.detach(this);
        this.presenter = presenter;
        if (presenter != null) {
            presenter.attach(this);
            presenter.requestState(this);
        }
    }

    public Button getPlayPauseButton() {
        return playPause;
    }

    @Override
    public void onPlayStateChanged(int playbackState, boolean playWhenReady, boolean isPlayingAd) {
        playing = playWhenReady;
        playPause.setText(playing ? "Pause" : "Play");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
