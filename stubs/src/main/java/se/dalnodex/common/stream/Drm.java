// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.stream;

/** The DRM of a stream: this base is clear content (no license needed); subclasses name their scheme. */
public class Drm {
    /** Where licenses are requested; null for clear content. */
    public String getLicenseUrl() {
        return null;
    }
}
