// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.drm;

/** The DRM a stream is protected with; null on a stream means clear content. */
public abstract class Drm {
    /** Where licenses are requested, or null when the scheme needs none. */
    public abstract String getLicenseUrl();
}
