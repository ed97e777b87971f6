/*
 * Holds four analytics identifiers that the only constructor fixes to literal values. Every
 * instance is therefore equal to every other and has the same hash. The class is not Parcelable
 * and has no way to set other values.
 */
package app.player;

import app.util.AppUtils;

/**
 * Contains the analytics configuration
 */
public final class PlayerConfigurationAnalytics {
    /**
     * The domain
     */
    public final String domain;
    /**
     * The TV app name
     */
    public final String tvAppName;
    /**
     * The mobile app name
     */
    public final String mobileAppName;
    /**
     * The app short name
     */
    public final String appShortName;

    /**
     * Changing these literals changes every instance at once, along with each one's hash and
     * string form.
     */
    public PlayerConfigurationAnalytics() {
        this.domain = "acmevision.example";
        this.tvAppName = "Acme Vision OA AndroidTV";
        this.mobileAppName = "Acme Vision OA Android";
        this.appShortName = "AcmeVision";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerConfigurationAnalytics)) {
            return false;
        }
        return AppUtils.objectsEqual(this.domain, ((PlayerConfigurationAnalytics) other).domain) && AppUtils.objectsEqual(this.tvAppName, ((PlayerConfigurationAnalytics) other).tvAppName) && AppUtils.objectsEqual(this.mobileAppName, ((PlayerConfigurationAnalytics) other).mobileAppName) && AppUtils.objectsEqual(this.appShortName, ((PlayerConfigurationAnalytics) other).appShortName);
    }

    /**
     * All four fields come from non-null literals, so they are dereferenced without checks. Each
     * is folded in with a 31 multiplier in declaration order.
     */
    public int hashCode() {
        int hashCode = this.domain.hashCode() * 31;
        int hashCode2 = (hashCode + this.tvAppName.hashCode()) * 31;
        int hashCode3 = (hashCode2 + this.mobileAppName.hashCode()) * 31;
        return hashCode3 + this.appShortName.hashCode();
    }

    public String toString() {
        return "PlayerConfigurationAnalytics(domain=" + this.domain + ", tvAppName=" + this.tvAppName + ", mobileAppName=" + this.mobileAppName + ", appShortName=" + this.appShortName + ")";
    }
}
