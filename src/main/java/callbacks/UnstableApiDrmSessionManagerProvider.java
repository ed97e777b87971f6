package callbacks;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.UUID;

/**
 * The media DRM for streams that must use Widevine's software security level (L3): the
 * platform's DRM with its security level set to "L3". Where the scheme is not supported, a DRM
 * that supports nothing is handed out, as ExoPlayer's default provider does.
 */
public final class UnstableApiDrmSessionManagerProvider implements ExoMediaDrm.Provider {
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            FrameworkMediaDrm mediaDrm = FrameworkMediaDrm.newInstance(uuid);
            mediaDrm.setPropertyString("securityLevel", "L3");
            return mediaDrm;
        } catch (UnsupportedDrmException e) {
            return new DummyExoMediaDrm();
        }
    }
}
