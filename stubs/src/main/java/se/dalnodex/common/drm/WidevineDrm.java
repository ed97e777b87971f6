// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.drm;

/** Widevine protection; licenses come from licenseUrl. */
public final class WidevineDrm extends Drm {
    private final String licenseUrl;

    public WidevineDrm(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    @Override
    public String getLicenseUrl() {
        return licenseUrl;
    }
}
