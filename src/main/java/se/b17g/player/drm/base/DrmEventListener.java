/*
 * Receives DRM events from an ExoMediaDrm and turns each event code into a readable key-event
 * label.
 */
package se.b17g.player.drm.base;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm.OnEventListener;
import com.google.android.exoplayer2.drm.ExoMediaDrm.AppManagedProvider;

public final class DrmEventListener implements OnEventListener {
    public final AppManagedProvider owner;

    public DrmEventListener(AppManagedProvider owner) {
        this.owner = owner;
    }

    /**
     * Codes 1, 2 and 3 map to provision required, key required and key expired; any other code
     * yields UNEXPECTED.
     */
    @Override
    public final void onEvent(ExoMediaDrm drmSession, byte[] data, int i, int extra, byte[] eventData) {
        "keyEvent = ".concat(
                i != 1 ? i != 2 ? i != 3 ? "UNEXPECTED" : "EVENT_KEY_EXPIRED" : "EVENT_KEY_REQUIRED" : "EVENT_PROVISION_REQUIRED");
    }
}
