// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.drm;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import se.dalnodex.common.stream.Drm;

/** Widevine protection; licenses come from licenseUrl, asked with the given request headers. */
public final class WidevineDrm extends Drm {
    private final String licenseUrl;
    private final List<Pair<String, String>> drmHeaders;

    public WidevineDrm(String licenseUrl) {
        this(licenseUrl, Collections.emptyList());
    }

    public WidevineDrm(String licenseUrl, List<Pair<String, String>> drmHeaders) {
        this.licenseUrl = licenseUrl;
        this.drmHeaders = drmHeaders != null ? drmHeaders : Collections.emptyList();
    }

    @Override
    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getDrmLicenseUrl() {
        return licenseUrl;
    }

    /** Headers (name, value) to send with each license request. */
    public List<Pair<String, String>> getDrmHeaders() {
        return drmHeaders;
    }
}
