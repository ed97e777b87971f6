// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.tickets;

import se.dalnodex.common.drm.Drm;
import se.dalnodex.common.tracking.TicketTracking;

/** A playback ticket from the gateway: the stream to play (manifest, format, DRM) and its tracking settings. */
public class Ticket {
    private final Stream stream;
    private final TicketTracking tracking;

    /** A ticket without tracking settings: every statistics service stays off for it. */
    public Ticket(Stream stream) {
        this(stream, TicketTracking.NONE);
    }

    public Ticket(Stream stream, TicketTracking tracking) {
        this.stream = stream;
        this.tracking = tracking != null ? tracking : TicketTracking.NONE;
    }

    public TicketTracking getTracking() {
        return tracking;
    }

    public Stream getStream() {
        return stream;
    }

    /** One playable stream: its manifest URL, format ("dash" or "hls") and DRM (null when clear). */
    public static final class Stream {
        private final String manifestUrl;
        private final String format;
        private final Drm drm;

        public Stream(String manifestUrl, String format, Drm drm) {
            this.manifestUrl = manifestUrl;
            this.format = format;
            this.drm = drm;
        }

        public String getManifestUrl() {
            return manifestUrl;
        }

        public String getFormat() {
            return format;
        }

        public Drm drm() {
            return drm;
        }
    }
}
