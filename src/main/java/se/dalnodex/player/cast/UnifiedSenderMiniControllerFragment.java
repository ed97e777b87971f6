package se.dalnodex.player.cast;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.streaming.types.PlaybackState;
import casting.CastManagerHolder;
import devices.CastDevice;
import se.dalnodex.player.ui.AppResources;
import se.dalnodex.player.ui.presenter.PlayerViewContract;

/**
 * The cast mini controller: a bar that shows while a cast session is connected, names the receiver
 * and plays or pauses what it plays; a tap on the bar opens the expanded controls (the app's
 * activity for {@link #ACTION_EXPANDED_CONTROLS}). It follows the session through a cast presenter of
 * its own while it is started.
 */
public class UnifiedSenderMiniControllerFragment extends Fragment implements CastPlayerViewPresenter.CastListener, PlayerViewContract.View {
    /** The action of the app's expanded cast controls activity. */
    public static final String ACTION_EXPANDED_CONTROLS = "se.dalnodex.player.cast.EXPANDED_CONTROLS";
    private final CastPlayerViewPresenter presenter = new CastPlayerViewPresenter();
    private View bar;
    private TextView title;
    private Button playPause;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.layout.fragment_unified_sender_mini_controller, container, false);
        bar = view.findViewById(AppResources.ViewIds.cast_mini_controller_bar);
        title = view.findViewById(AppResources.ViewIds.cast_mini_controller_title);
        playPause = view.findViewById(AppResources.ViewIds.cast_mini_controller_play_pause);
        playPause.setOnClickListener(v -> {
            if (presenter.getPlaybackState() == PlaybackState.Playing) presenter.getDispatcher().dispatchPause();
            else presenter.getDispatcher().dispatchPlay();
        });
        bar.setOnClickListener(v -> startActivity(new Intent(ACTION_EXPANDED_CONTROLS).setPackage(requireContext().getPackageName())));
        bar.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.setCastListener(this);
        presenter.attach(this);
        presenter.initialize();
    }

    @Override
    public void onStop() {
        presenter.teardown();
        presenter.detach(this);
        presenter.setCastListener(null);
        super.onStop();
    }

    /** Back is the screen's: the mini controller has nothing open to close. */
    public boolean handleOnBackPressed() {
        return false;
    }

    public void onCastingStateChanged(boolean isCasting) {
        if (bar == null) return;
        bar.setVisibility(isCasting ? View.VISIBLE : View.GONE);
        CastDevice device = CastManagerHolder.manager.session.connectedDevice;
        if (isCasting && device != null) title.setText(getString(AppResources.string.cast_casting_to, device.name));
    }

    @Override
    public void onConnectingEvent(boolean connecting, boolean reconnecting) {
    }

    @Override
    public void onPlayStateChanged(int playbackState, boolean playWhenReady, boolean isPlayingAd) {
        if (playPause != null) playPause.setText(playWhenReady ? AppResources.string.cast_pause : AppResources.string.cast_play);
    }
}
