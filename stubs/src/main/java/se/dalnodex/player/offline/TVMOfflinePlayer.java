// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.offline;

import android.content.Context;

import com.google.android.exoplayer2.Player;

import se.dalnodex.player.plugin.VideoSizeListener;
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter;

/**
 * The offline player as the app holds it: its OfflinePlayer plays downloaded content, renders to the presenter's
 * view and tells the presenter its progress; attached plugins hear the OfflinePlayer.
 */
public final class TVMOfflinePlayer {
    private final OfflinePlayer player;
    private final NGPlayerViewPresenter presenter;
    private boolean released;

    private TVMOfflinePlayer(Context context, OfflinePlayerConfiguration configuration, NGPlayerViewPresenter presenter) {
        this.presenter = presenter;
        this.player = new OfflinePlayer(context, configuration);
        if (presenter != null) {
            presenter.attachPlayer((Player) player);
            player.attachPlugin(new VideoSizeListener() {
                @Override public void onProgressChanged(long position, long duration, boolean hasSeeked) {
                    presenter.updateProgress(position, duration, player.isPlaying());
                }
            });
        }
    }

    public NGPlayerViewPresenter getPresenter() { return presenter; }

    public void attachPlugin(VideoSizeListener plugin) { player.attachPlugin(plugin); }

    public void detachPlugin(VideoSizeListener plugin) { player.detachPlugin(plugin); }

    /** Current position in ms. */
    public long getCurrentPosition() { return player.getCurrentPosition(); }

    /**
     * Loads the configured item and prepares it; with autoplay it starts playing once ready. Without a download
     * for the item, plugins get onRequestClosePlayer.
     */
    public void playNewContent(boolean autoplay) {
        if (released) throw new IllegalStateException("Player is released");
        player.playNewContent(autoplay);
    }

    /** The view went to the background: playback pauses where it is. */
    public void onViewPause() {
        if (!released) player.onViewPause();
    }

    public void onViewResume() {
        if (!released) player.onViewResume();
    }

    public void release() {
        if (released) return;
        released = true;
        player.release();
    }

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
