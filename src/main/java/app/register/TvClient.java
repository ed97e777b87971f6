/*
 * Describes the running device for Gson serialization. A caller supplies the boot id, a name and a
 * network type, and the constructor fills in the rest from android.os.Build and fixed literals.
 * The object is a value type: equals and hashCode cover all eleven fields, and toString prints
 * each one.
 */
package app.register;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public final class TvClient {
    /**
     * Each SerializedName sets the JSON key, so renaming a Java field does not change the payload.
     */
    @SerializedName("bootId")
    private final String bootId;
    @SerializedName("name")
    private final String name;
    @SerializedName("version")
    private final String version;
    @SerializedName("os")
    private final String os;
    @SerializedName("osVersion")
    private final String osVersion;
    @SerializedName("browser")
    private final String browser;
    @SerializedName("browserVersion")
    private final String browserVersion;
    @SerializedName("vendor")
    private final String vendor;
    @SerializedName("vendorModel")
    private final String vendorModel;
    @SerializedName("networkType")
    private final String networkType;
    @SerializedName("networkProvider")
    private final String networkProvider;

    public TvClient(@NonNull final String bootId, final String name, final String networkType) {
        // Each Build field is read and null-checked first, before any field is assigned.
        final String osVersion = Build.VERSION.RELEASE;
        AppUtils.checkExpressionNotNull(osVersion, "RELEASE");
        final String vendor = Build.MANUFACTURER;
        AppUtils.checkExpressionNotNull(vendor, "MANUFACTURER");
        final String brand = Build.BRAND;
        AppUtils.checkExpressionNotNull(brand, "BRAND");
        // capitalize uppercases the first character of the brand, and MODEL is appended after a
        // space without a check. Brand "alpha" with model "B2" gives "Alpha B2", and a null MODEL
        // would show up as the text null.
        final String vendorModel = StringsKt.capitalize(brand) + " " + Build.MODEL;
        // bootId is checked only after the Build reads; name and networkType may stay null.
        AppUtils.checkParameterNotNull(bootId, "bootId");
        AppUtils.checkParameterNotNull(vendorModel, "vendorModel");
        this.bootId = bootId;
        this.name = name;
        // version, os, browser, browserVersion and networkProvider are literals, identical in
        // every instance.
        this.version = "8.13.2";
        this.os = "android";
        this.osVersion = osVersion;
        this.browser = "N/A";
        this.browserVersion = "N/A";
        this.vendor = vendor;
        this.vendorModel = vendorModel;
        this.networkType = networkType;
        this.networkProvider = "N/A";
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) return true;
        if (!(o instanceof TvClient)) return false;

        final TvClient tvClient = (TvClient) o;

        // All eleven fields must match, including the Build-derived ones, so instances built on
        // different devices differ even when given the same arguments.
        if (!AppUtils.objectsEqual(bootId, tvClient.bootId)) return false;
        if (!AppUtils.objectsEqual(name, tvClient.name)) return false;
        if (!AppUtils.objectsEqual(version, tvClient.version)) return false;
        if (!AppUtils.objectsEqual(os, tvClient.os)) return false;
        if (!AppUtils.objectsEqual(osVersion, tvClient.osVersion)) return false;
        if (!AppUtils.objectsEqual(browser, tvClient.browser)) return false;
        if (!AppUtils.objectsEqual(browserVersion, tvClient.browserVersion)) return false;
        if (!AppUtils.objectsEqual(vendor, tvClient.vendor)) return false;
        if (!AppUtils.objectsEqual(vendorModel, tvClient.vendorModel)) return false;
        if (!AppUtils.objectsEqual(networkType, tvClient.networkType)) return false;
        return AppUtils.objectsEqual(networkProvider, tvClient.networkProvider);
    }

    @Override
    public int hashCode() {
        int result = bootId.hashCode();
        // Only name and networkType get null guards; the other nine fields come from checked
        // values, Build values or literals.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + version.hashCode();
        result = 31 * result + os.hashCode();
        result = 31 * result + osVersion.hashCode();
        result = 31 * result + browser.hashCode();
        result = 31 * result + browserVersion.hashCode();
        result = 31 * result + vendor.hashCode();
        result = 31 * result + vendorModel.hashCode();
        result = 31 * result + (networkType != null ? networkType.hashCode() : 0);
        result = 31 * result + networkProvider.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TvClient(" + "bootId=" + bootId + ", " + "name=" + name + ", " + "version=" + version + ", " + "os=" + os + ", " + "osVersion=" + osVersion + ", " + "browser=" + browser + ", " + "browserVersion=" + browserVersion + ", " + "vendor=" + vendor + ", " + "vendorModel=" + vendorModel + ", " + "networkType=" + networkType + ", " + "networkProvider=" + networkProvider + ")";
    }
}
