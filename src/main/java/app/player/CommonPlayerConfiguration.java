package app.player;

import android.os.Parcel;
import android.os.Parcelable;

import app.config.EnvironmentConfig;
import app.miravex.SportParcelableCreator;
import app.util.AppUtils;

/**
 * The configuration information common to all player content
 */
public final class CommonPlayerConfiguration implements Parcelable {
    /**
     * The creator must read the fields in writeToParcel's order, including the nested endpoint
     * configuration at its position among the strings.
     */
    public static final Parcelable.Creator<CommonPlayerConfiguration> CREATOR = new SportParcelableCreator(2);
    /**
     * The access control
     */
    public final String accessControl;
    /**
     * The authentication token
     */
    public final String authToken;
    /**
     * The content type name
     */
    public final String contentType;
    /**
     * The device ID
     */
    public final String deviceId;
    /**
     * The refresh token
     */
    public final String refreshToken;
    /**
     * The profile token
     */
    public final String profileToken;
    /**
     * The TV client boot ID
     */
    public final String tvClientBootId;
    /**
     * The video ID
     */
    public final String videoId;
    /**
     * The playback position
     */
    public final long position;
    /**
     * The watch mode
     */
    public final String watchMode;
    /**
     * The white label brand
     */
    public final String whiteLabelBrand;
    /**
     * The audio language code, or null
     */
    public final String audioLanguageCode;
    /**
     * The endpoint configuration
     */
    public final EnvironmentConfig endpointConfiguration;
    /**
     * The page name this content originated from
     */
    public final String fromPageName;
    /**
     * The content name
     */
    public final String name;
    /**
     * The network provider
     */
    public final String networkProvider;

    /**
     * Creates a new common player configuration
     *
     * @param accessControl         The access control
     * @param authToken             The authentication token
     * @param contentType           The content type name
     * @param deviceId              The device ID
     * @param refreshToken          The refresh token
     * @param profileToken          The profile token, may be null
     * @param tvClientBootId        The TV client boot ID
     * @param videoId               The video ID
     * @param position              The playback position
     * @param watchMode             The watch mode
     * @param whiteLabelBrand       The white label brand
     * @param audioLanguageCode     The audio language code, may be null
     * @param endpointConfiguration The endpoint configuration
     * @param fromPageName          The page name this content originated from
     * @param name                  The content name
     * @param networkProvider       The network provider
     */
    public CommonPlayerConfiguration(String accessControl, String authToken, String contentType, String deviceId, String refreshToken, String profileToken, String tvClientBootId, String videoId, long position, String watchMode, String whiteLabelBrand, String audioLanguageCode, EnvironmentConfig endpointConfiguration, String fromPageName, String name, String networkProvider) {
        // Every field except profileToken and audioLanguageCode must be non-null. hashCode and
        // writeToParcel rely on this, since they only guard those two.
        AppUtils.checkParameterNotNull(accessControl, "accessControl");
        AppUtils.checkParameterNotNull(authToken, "authToken");
        AppUtils.checkParameterNotNull(contentType, "contentType");
        AppUtils.checkParameterNotNull(deviceId, "deviceId");
        AppUtils.checkParameterNotNull(refreshToken, "refreshToken");
        AppUtils.checkParameterNotNull(tvClientBootId, "tvClientBootId");
        AppUtils.checkParameterNotNull(videoId, "videoId");
        AppUtils.checkParameterNotNull(watchMode, "watchMode");
        AppUtils.checkParameterNotNull(whiteLabelBrand, "whiteLabelBrand");
        AppUtils.checkParameterNotNull(endpointConfiguration, "endpointConfiguration");
        AppUtils.checkParameterNotNull(fromPageName, "fromPageName");
        AppUtils.checkParameterNotNull(name, "name");
        AppUtils.checkParameterNotNull(networkProvider, "networkProvider");
        this.accessControl = accessControl;
        this.authToken = authToken;
        this.contentType = contentType;
        this.deviceId = deviceId;
        this.refreshToken = refreshToken;
        this.profileToken = profileToken;
        this.tvClientBootId = tvClientBootId;
        this.videoId = videoId;
        this.position = position;
        this.watchMode = watchMode;
        this.whiteLabelBrand = whiteLabelBrand;
        this.audioLanguageCode = audioLanguageCode;
        this.endpointConfiguration = endpointConfiguration;
        this.fromPageName = fromPageName;
        this.name = name;
        this.networkProvider = networkProvider;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommonPlayerConfiguration)) {
            return false;
        }
        // All sixteen fields take part, with position compared by value. A new field has to be
        // added here, in hashCode, toString, writeToParcel and the creator together.
        return AppUtils.objectsEqual(this.accessControl, ((CommonPlayerConfiguration) other).accessControl) && AppUtils.objectsEqual(this.authToken, ((CommonPlayerConfiguration) other).authToken) && AppUtils.objectsEqual(this.contentType, ((CommonPlayerConfiguration) other).contentType) && AppUtils.objectsEqual(this.deviceId, ((CommonPlayerConfiguration) other).deviceId) && AppUtils.objectsEqual(this.refreshToken, ((CommonPlayerConfiguration) other).refreshToken) && AppUtils.objectsEqual(this.profileToken, ((CommonPlayerConfiguration) other).profileToken) && AppUtils.objectsEqual(this.tvClientBootId, ((CommonPlayerConfiguration) other).tvClientBootId) && AppUtils.objectsEqual(this.videoId, ((CommonPlayerConfiguration) other).videoId) && this.position == ((CommonPlayerConfiguration) other).position && AppUtils.objectsEqual(this.watchMode, ((CommonPlayerConfiguration) other).watchMode) && AppUtils.objectsEqual(this.whiteLabelBrand, ((CommonPlayerConfiguration) other).whiteLabelBrand) && AppUtils.objectsEqual(this.audioLanguageCode, ((CommonPlayerConfiguration) other).audioLanguageCode) && AppUtils.objectsEqual(this.endpointConfiguration, ((CommonPlayerConfiguration) other).endpointConfiguration) && AppUtils.objectsEqual(this.fromPageName, ((CommonPlayerConfiguration) other).fromPageName) && AppUtils.objectsEqual(this.name, ((CommonPlayerConfiguration) other).name) && AppUtils.objectsEqual(this.networkProvider, ((CommonPlayerConfiguration) other).networkProvider);
    }

    public int hashCode() {
        int result = this.accessControl.hashCode();
        result = result * 31 + this.authToken.hashCode();
        result = result * 31 + this.contentType.hashCode();
        result = result * 31 + this.deviceId.hashCode();
        result = result * 31 + this.refreshToken.hashCode();
        int result2 = result * 31;
        String profile = this.profileToken;
        // A null profileToken adds 0. Long.hashCode folds the high and low 32 bits, so a position
        // of 5 hashes to 5 and 1L << 32 hashes to 1.
        int result3 = ((((((result2 + (profile != null ? profile.hashCode() : 0)) * 31) + this.tvClientBootId.hashCode()) * 31) + this.videoId.hashCode()) * 31) + Long.hashCode(this.position);
        int result4 = ((((result3 * 31) + this.watchMode.hashCode()) * 31) + this.whiteLabelBrand.hashCode()) * 31;
        String audioLanguage = this.audioLanguageCode;
        // A null audioLanguageCode adds 0. The remaining fields follow in declaration order, the
        // same order equals uses.
        return ((((((((result4 + (audioLanguage != null ? audioLanguage.hashCode() : 0)) * 31) + this.endpointConfiguration.hashCode()) * 31) + this.fromPageName.hashCode()) * 31) + this.name.hashCode()) * 31) + this.networkProvider.hashCode();
    }

    public String toString() {
        return "CommonPlayerConfiguration(accessControl=" + this.accessControl + ", authToken=" + this.authToken + ", contentType=" + this.contentType + ", deviceId=" + this.deviceId + ", refreshToken=" + this.refreshToken + ", profileToken=" + this.profileToken + ", tvClientBootId=" + this.tvClientBootId + ", videoId=" + this.videoId + ", position=" + this.position + ", watchMode=" + this.watchMode + ", whiteLabelBrand=" + this.whiteLabelBrand + ", audioLanguageCode=" + this.audioLanguageCode + ", endpointConfiguration=" + this.endpointConfiguration + ", fromPageName=" + this.fromPageName + ", name=" + this.name + ", networkProvider=" + this.networkProvider + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        AppUtils.checkParameterNotNull(out, "out");
        out.writeString(this.accessControl);
        out.writeString(this.authToken);
        out.writeString(this.contentType);
        out.writeString(this.deviceId);
        out.writeString(this.refreshToken);
        // writeString accepts null, so an absent profile token survives the round trip as null.
        // The same holds for audioLanguageCode below.
        out.writeString(this.profileToken);
        out.writeString(this.tvClientBootId);
        out.writeString(this.videoId);
        // position is the only long, placed between videoId and watchMode. The reader must call
        // readLong at exactly this point or every later field shifts.
        out.writeLong(this.position);
        out.writeString(this.watchMode);
        out.writeString(this.whiteLabelBrand);
        out.writeString(this.audioLanguageCode);
        // writeParcelable records the object's class name before its contents, so the reader needs
        // readParcelable with a class loader that can find EnvironmentConfig.
        out.writeParcelable(this.endpointConfiguration, flags);
        out.writeString(this.fromPageName);
        out.writeString(this.name);
        out.writeString(this.networkProvider);
    }
}
