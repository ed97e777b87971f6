// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.stream;

/**
 * A playable stream of a ticket: its manifest URL, format ("dash", "hls", or "" when the ticket
 * doesn't say), its ad type ("NONE", or "YOSPACE" / "YOSPACE_VOD" for server-side inserted ads) and
 * its DRM ({@link Drm} itself for clear content).
 */
public class Stream {
    private final String manifestUrl;
    private final String format;
    private final String adType;
    private final Drm drm;

    public Stream(String manifestUrl) {
        this(manifestUrl, "", "NONE", new Drm());
    }

    protected Stream(String manifestUrl, String format, String adType, Drm drm) {
        this.manifestUrl = manifestUrl;
        this.format = format;
        this.adType = adType != null ? adType : "NONE";
        this.drm = drm != null ? drm : new Drm();
    }

    public String getManifestUrl() {
        return manifestUrl;
    }

    public String getFormat() {
        return format;
    }

    public String getAdType() {
        return adType;
    }

    public Drm drm() {
        return drm;
    }
}
