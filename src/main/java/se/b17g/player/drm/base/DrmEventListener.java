package se.b17g.player.drm.base;

import I4.B_2;
import I4.J_2;
import I4.y_2;

public final class DrmEventListener implements B_2 {
    public final y_2 owner;

    public DrmEventListener(y_2 owner) {
        this.owner = owner;
    }

    /**
     * Key event codes 1, 2 and 3 map to names; any other code maps to UNEXPECTED.
     */
    @Override
    public final void a(J_2 drmSession, byte[] data, int i) {
        "keyEvent = ".concat(
                i != 1 ? i != 2 ? i != 3 ? "UNEXPECTED" : "EVENT_KEY_EXPIRED" : "EVENT_KEY_REQUIRED" : "EVENT_PROVISION_REQUIRED");
    }
}
