// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.stream;

/** A DASH stream of a ticket. */
public class DashStream extends Stream {
    public DashStream(String manifestUrl, Drm drm) {
        this(manifestUrl, "NONE", drm);
    }

    public DashStream(String manifestUrl, String adType, Drm drm) {
        super(manifestUrl, "dash", adType, drm);
    }

    public Drm getDrm() {
        return drm();
    }
}
