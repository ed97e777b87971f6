package drmcallbacks;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

import app.config.ConfigurableRequestFactory;
import se.b17g.player.drm.base.BasePlayer;
import se.b17g.player.drm.base.OttPlayer;

/**
 * The license callback a player uses when its ticket names no license server (kind 0: the OTT
 * player; kind 1: a BasePlayer whose request names none): key and provisioning requests go to the
 * server the DRM's own request names, through the player's data sources.
 */
public final class PlayerDrmCallback implements MediaDrmCallback {
    public final int kind;
    public final Object player;

    public PlayerDrmCallback(int kind, OttPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    public PlayerDrmCallback(int kind, BasePlayer player) {
        this.kind = kind;
        this.player = player;
    }

    private HttpMediaDrmCallback delegate() {
        if (kind == 1) {
            return new HttpMediaDrmCallback(null, false, ((BasePlayer) player).buildOkHttpFactory(null));
        }
        return new HttpMediaDrmCallback(null, false, ((ConfigurableRequestFactory) ((OttPlayer) player).dataSourceProvider).create(null));
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
        return delegate().executeProvisionRequest(uuid, request);
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
        return delegate().executeKeyRequest(uuid, request);
    }
}
