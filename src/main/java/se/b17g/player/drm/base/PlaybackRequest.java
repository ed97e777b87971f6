/*
 * Holds the settings of one playback request as mutable fields with defaults, and checks the media
 * type when it is set through setMediaType.
 */
package se.b17g.player.drm.base;

import java.util.List;
import java.util.UUID;

public final class PlaybackRequest {
    public String contentUrl;
    public String mediaType;
    public List tracks;
    public boolean offline = false;
    public boolean adaptive = true;
    public boolean autoPlay = true;
    public String licenseUrl;
    public UUID drmUuid = null;
    public boolean live = false;
    public String securityLevel = "L3";
    public boolean muted = false;
    /**
     * This is the value ExoPlayer uses as C.TIME_UNSET, meaning no start position has been chosen.
     */
    public long startPosition = -9223372036854775807L;
    public String subtitleUrl = null;
    public String adsUrl = null;
    public boolean debug = false;

    public final void setMediaType(String mediaType) {
        // Only these nine exact, case-sensitive strings are accepted; a null argument throws
        // NullPointerException from equals before anything is stored.
        if (mediaType.equals("castlabs_hls")
                || mediaType.equals("downloaded_dash")
                || mediaType.equals("castlabs_dash")
                || mediaType.equals("dash")
                || mediaType.equals("hls")
                || mediaType.equals("vualto_dash")
                || mediaType.equals("widevine_dash")
                || mediaType.equals("widevine_hls")
                || mediaType.equals("mp4")) {
            this.mediaType = mediaType;
        } else {
            throw new IllegalArgumentException("MediaType not recognised");
        }
    }
}
