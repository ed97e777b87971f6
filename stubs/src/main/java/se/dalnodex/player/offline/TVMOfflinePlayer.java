// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.concurrent.CopyOnWriteArraySet;

import se.dalnodex.player.plugin.VideoSizeListener;
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter;

/**
 * Plays downloaded content with ExoPlayer. Attached plugins hear progress, language selections and
 * the request to close at the end of the content.
 */
public final class TVMOfflinePlayer {
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    private final ExoPlayer exoPlayer;
    private final OfflinePlayerConfiguration configuration;
    private final NGPlayerViewPresenter presenter;
    private final CopyOnWriteArraySet<VideoSizeListener> plugins = new CopyOnWriteArraySet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean released;
    private boolean playWhenResumed = true;
    private String audioLanguage;
    private String textLanguage;

    private final Runnable progressTicker = new Runnable() {
        @Override public void run() {
            reportProgress(false);
            if (exoPlayer.isPlaying()) handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    private TVMOfflinePlayer(Context context, OfflinePlayerConfiguration configuration, NGPlayerViewPresenter presenter) {
        this.configuration = configuration;
        this.presenter = presenter;
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        DataSource.Factory dataSourceFactory = configuration.playbackSpec.getDataSourceFactory();
        // Downloaded media is read from where the download stored it.
        if (dataSourceFactory != null) builder.setMediaSourceFactory(new DefaultMediaSourceFactory(dataSourceFactory));
        exoPlayer = builder.build();
        exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon()
                .setPreferredAudioLanguage(emptyToNull(configuration.preferredAudioLanguage))
                .setPreferredTextLanguage(emptyToNull(configuration.preferredSubtitleLanguage))
                .build());
        exoPlayer.addListener(new Player.Listener() {
            @Override public void onIsPlayingChanged(boolean isPlaying) {
                handler.removeCallbacks(progressTicker);
                if (isPlaying) handler.post(progressTicker);
                else reportProgress(false);
            }

            @Override public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) reportProgress(true);
            }

            @Override public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    for (VideoSizeListener p : plugins) p.onRequestClosePlayer();
                }
            }

            @Override public void onTracksChanged(Tracks tracks) {
                String audio = selectedLanguage(tracks, C.TRACK_TYPE_AUDIO);
                if (audio != null && !audio.equals(audioLanguage)) {
                    audioLanguage = audio;
                    for (VideoSizeListener p : plugins) p.onAudioLanguageSelected(audio, false);
                }
                String text = selectedLanguage(tracks, C.TRACK_TYPE_TEXT);
                String textOrNone = text == null ? "" : text;
                if (textLanguage != null && !textOrNone.equals(textLanguage) || textLanguage == null && text != null) {
                    for (VideoSizeListener p : plugins) p.onTextLanguageSelected(textOrNone, false);
                }
                textLanguage = textOrNone;
            }
        });
        if (presenter != null) presenter.attachPlayer(exoPlayer);
    }

    public NGPlayerViewPresenter getPresenter() { return presenter; }

    public void attachPlugin(VideoSizeListener plugin) { plugins.add(plugin); }

    public void detachPlugin(VideoSizeListener plugin) { plugins.remove(plugin); }

    /** Current position in ms. */
    public long getCurrentPosition() { return exoPlayer.getCurrentPosition(); }

    /**
     * Loads the configured item from its start position and prepares it; with autoplay it starts
     * playing once ready. Without a download for the item, plugins get onRequestClosePlayer.
     */
    public void playNewContent(boolean autoplay) {
        checkNotReleased();
        MediaItem item = configuration.playbackSpec.getMediaItem();
        if (item == null) {
            // Nothing downloaded under this id (removed or expired): the host is asked to close.
            for (VideoSizeListener p : plugins) p.onRequestClosePlayer();
            return;
        }
        exoPlayer.setMediaItem(item, configuration.startPositionMs);
        exoPlayer.prepare();
        playWhenResumed = autoplay;
        exoPlayer.setPlayWhenReady(autoplay);
    }

    /** The view went to the background: playback pauses, remembering whether it was playing. */
    public void onViewPause() {
        if (released) return;
        playWhenResumed = exoPlayer.getPlayWhenReady();
        exoPlayer.setPlayWhenReady(false);
    }

    public void onViewResume() {
        if (released) return;
        exoPlayer.setPlayWhenReady(playWhenResumed);
    }

    public void release() {
        if (released) return;
        released = true;
        handler.removeCallbacks(progressTicker);
        plugins.clear();
        exoPlayer.release();
    }

    private void reportProgress(boolean hasSeeked) {
        long position = exoPlayer.getCurrentPosition();
        long duration = exoPlayer.getDuration() == C.TIME_UNSET ? 0L : exoPlayer.getDuration();
        if (presenter != null) presenter.updateProgress(position, duration, exoPlayer.isPlaying());
        for (VideoSizeListener p : plugins) p.onProgressChanged(position, duration, hasSeeked);
    }

    private void checkNotReleased() {
        if (released) throw new IllegalStateException("Player is released");
    }

    private static String selectedLanguage(Tracks tracks, int type) {
        for (Tracks.Group group : tracks.getGroups()) {
            if (group.getType() != type) continue;
            for (int i = 0; i < group.length; i++) {
                if (group.isTrackSelected(i)) {
                    Format format = group.getTrackFormat(i);
                    return format.language;
                }
            }
        }
        return null;
    }

    private static String emptyToNull(String s) { return s == null || s.isEmpty() ? null : s; }

    public static final class Builder {
        private final Context context;
        private OfflinePlayerConfiguration playerConfiguration;
        private NGPlayerViewPresenter presenter;

        public Builder(Context context) { this.context = context; }

        public Builder playerConfiguration(OfflinePlayerConfiguration configuration) {
            this.playerConfiguration = configuration;
            return this;
        }

        public Builder presenter(NGPlayerViewPresenter presenter) {
            this.presenter = presenter;
            return this;
        }

        public TVMOfflinePlayer build() {
            if (playerConfiguration == null) throw new IllegalStateException("PlayerConfiguration is not set");
            return new TVMOfflinePlayer(context, playerConfiguration, presenter);
        }
    }
}
