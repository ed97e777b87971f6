/*
 * Supplies ExoPlayer with a DrmSessionManager for a media item, choosing by the kind fixed at
 * construction between the player's shared manager and one built per item for offline playback.
 */
package se.b17g.player.drm.base;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import com.google.android.exoplayer2.MediaItem;

import se.dalnodex.player.offline.OfflinePlayer;

public final class DrmSessionManagerProvider implements com.google.android.exoplayer2.drm.DrmSessionManagerProvider {
    public final int kind;
    public final BasePlayer player;

    public DrmSessionManagerProvider(BasePlayer player, int i) {
        this.kind = i;
        this.player = player;
    }

    @Override
    public final DrmSessionManager get(MediaItem playerConfig) {
        int kind = this.kind;
        BasePlayer player = this.player;
        switch (kind) {
            case 0:
                return player.drmSessionManager;
            case 1:
                return player.drmSessionManager;
            default:
                // Any kind other than 0 or 1 requires the player to be an OfflinePlayer, otherwise
                // this cast throws ClassCastException.
                OfflinePlayer p = (OfflinePlayer) player;
                return OfflinePlayer.createDrmSessionManager(p, playerConfig);
        }
    }
}
