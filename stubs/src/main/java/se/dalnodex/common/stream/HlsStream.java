// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.stream;

/** An HLS stream of a ticket. */
public class HlsStream extends Stream {
    public HlsStream(String manifestUrl, Drm drm) {
        this(manifestUrl, "NONE", drm);
    }

    public HlsStream(String manifestUrl, String adType, Drm drm) {
        super(manifestUrl, "hls", adType, drm);
    }

    public Drm getDrm() {
        return drm();
    }
}
