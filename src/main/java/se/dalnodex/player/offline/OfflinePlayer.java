package se.dalnodex.player.offline;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.MimeTypes;

import se.b17g.player.drm.base.BasePlayer;
import se.b17g.player.drm.base.DrmSessionManagerProvider;
import se.b17g.player.drm.base.PlaybackRequest;
import se.dalnodex.common.providers.PlaybackSpec;
import se.dalnodex.player.plugin.VideoSizeListener;

/**
 * The player of downloaded content: BasePlayer playing the playback spec's media item, read from where the download
 * stored it. Its plugins hear the progress, the languages selected (as offline) and, at the end of the content or
 * when nothing is downloaded under the spec's id, the request to close the player.
 */
public class OfflinePlayer extends BasePlayer {
    private final OfflinePlayerConfiguration configuration;
    private String audioLanguage;
    private String textLanguage;

    public OfflinePlayer(Context context, OfflinePlayerConfiguration configuration) {
        super(context, null);
        this.configuration = configuration;
        this.trackSelector.setParameters(this.trackSelector.buildUponParameters()
                .setPreferredAudioLanguage(emptyToNull(configuration.preferredAudioLanguage))
                .setPreferredTextLanguage(emptyToNull(configuration.preferredSubtitleLanguage)));
        if (configuration.startPositionMs > 0) {
            this.mSeekWhenPrepared = configuration.startPositionMs;
        }
        addListener(new Player.Listener() {
            @Override
            public void onTracksChanged(Tracks tracks) {
                reportLanguages(tracks);
            }
        });
    }

    /** The DRM of a downloaded item (DrmSessionManagerProvider kind 2): the one its media item names, or none. */
    public static DrmSessionManager createDrmSessionManager(OfflinePlayer player, MediaItem mediaItem) {
        DefaultDrmSessionManagerProvider provider = new DefaultDrmSessionManagerProvider();
        provider.setDrmHttpDataSourceFactory(player.buildOkHttpFactory(null));
        return provider.get(mediaItem);
    }

    /**
     * Plays the spec's downloaded item: a new player is set up with the request the item gives, and its source
     * prepared. Without a download for the item, the plugins are asked to close the player.
     */
    @Override
    public void playNewContent(boolean playWhenReady) {
        MediaItem item = configuration.playbackSpec.getMediaItem();
        if (item == null || item.localConfiguration == null) {
            corePluginHandler.dispatcher.dispatchClose();
            return;
        }
        PlaybackRequest request = new PlaybackRequest();
        request.offline = true;
        request.contentUrl = item.localConfiguration.uri.toString();
        String mimeType = item.localConfiguration.mimeType;
        request.setMediaType(MimeTypes.APPLICATION_MPD.equals(mimeType) ? "downloaded_dash"
                : MimeTypes.APPLICATION_M3U8.equals(mimeType) ? "hls" : "mp4");
        try {
            setup(request);
        } catch (UnsupportedDrmException e) {
            corePluginHandler.dispatcher.dispatchClose();
            return;
        }
        MediaSource source = buildMediaSource(request);
        if (source == null) {
            return;
        }
        corePluginHandler.start(null);
        prepare(source);
        super.playNewContent(playWhenReady);
    }

    /** A downloaded DASH item is played as it was downloaded (its stream keys), with the DRM its item names. */
    @Override
    public MediaSource buildMediaSource(PlaybackRequest playbackRequest) {
        if (!"downloaded_dash".equals(playbackRequest.mediaType)) {
            return super.buildMediaSource(playbackRequest);
        }
        return new DashMediaSource.Factory(buildMediaFactory(mContext, mBandwidthMeter))
                .setDrmSessionManagerProvider(new DrmSessionManagerProvider(this, 2))
                .createMediaSource(configuration.playbackSpec.getMediaItem());
    }

    /** Downloaded media is read from where the download stored it. */
    @Override
    public DataSource.Factory buildMediaFactory(Context context, TransferListener transferListener) {
        DataSource.Factory factory = configuration.playbackSpec.getDataSourceFactory();
        return factory != null ? factory : super.buildMediaFactory(context, transferListener);
    }

    @Override
    public ExoPlaybackException getExoPlaybackError() {
        return getPlayerError();
    }

    /** At the end of the content the plugins are asked to close the player. */
    @Override
    public void handlePlaybackStateChangedInternal(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            corePluginHandler.dispatcher.dispatchClose();
        }
    }

    private void reportLanguages(Tracks tracks) {
        String audio = selectedLanguage(tracks, C.TRACK_TYPE_AUDIO);
        if (audio != null && !audio.equals(audioLanguage)) {
            audioLanguage = audio;
            for (VideoSizeListener plugin : corePluginHandler.plugins) plugin.onAudioLanguageSelected(audio, false);
        }
        String text = selectedLanguage(tracks, C.TRACK_TYPE_TEXT);
        String textOrNone = text == null ? "" : text;
        if (textLanguage != null && !textOrNone.equals(textLanguage) || textLanguage == null && text != null) {
            for (VideoSizeListener plugin : corePluginHandler.plugins) plugin.onTextLanguageSelected(textOrNone, false);
        }
        textLanguage = textOrNone;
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

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}
