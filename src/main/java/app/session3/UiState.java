/*
 * An immutable snapshot of the settings screen, kept in SettingsViewModel's state flow. The
 * constructor null-checks the four lists, the link base and the fetch pair, while the region,
 * locale override and endpoint override may be null. copy builds a new snapshot that replaces
 * selected list and pair fields and keeps the rest. equals, hashCode and toString cover all eleven
 * fields, so two snapshots with the same contents compare equal.
 */
package app.session3;

import kotlin.Pair;
import app.playback.MarketCode;
import app.ui.components.HashCombiner;
import app.util.AppUtils;

import java.util.List;

public final class UiState {
    public final List identifiers;
    /**
     * Set once by the constructor; copy always carries it over from the source state.
     */
    public final String universalLinkInitialValue;
    public final List remoteConfigParams;
    public final List performanceConfigParams;
    public final List forceUpdateData;
    /**
     * SettingsViewModel stores the formatted fetch time first and the fetch status text second.
     */
    public final Pair lastFetchedRemoteConfig;
    /**
     * These three object fields are not null-checked, and hashCode maps a null in any of them to
     * 0.
     */
    public final MarketCode selectedRegion;
    public final String overriddenLocaleCountryCode;
    public final boolean shouldShowRegionSelection;
    public final boolean shouldShowLogout;
    public final String overridenEndPoint;

    public UiState(List identifiers, String universalLinkInitialValue, List remoteConfigParams, List performanceConfigParams, List forceUpdateData, Pair lastFetchedRemoteConfig, MarketCode selectedRegion, String overriddenLocaleCountryCode, boolean shouldShowRegionSelection, boolean shouldShowLogout, String overridenEndPoint) {
        AppUtils.checkParameterNotNull(identifiers, "identifiers");
        AppUtils.checkParameterNotNull(universalLinkInitialValue, "universalLinkInitialValue");
        AppUtils.checkParameterNotNull(remoteConfigParams, "remoteConfigParams");
        AppUtils.checkParameterNotNull(performanceConfigParams, "performanceConfigParams");
        AppUtils.checkParameterNotNull(forceUpdateData, "forceUpdateData");
        AppUtils.checkParameterNotNull(lastFetchedRemoteConfig, "lastFetchedRemoteConfig");
        this.identifiers = identifiers;
        this.universalLinkInitialValue = universalLinkInitialValue;
        this.remoteConfigParams = remoteConfigParams;
        this.performanceConfigParams = performanceConfigParams;
        this.forceUpdateData = forceUpdateData;
        this.lastFetchedRemoteConfig = lastFetchedRemoteConfig;
        this.selectedRegion = selectedRegion;
        this.overriddenLocaleCountryCode = overriddenLocaleCountryCode;
        this.shouldShowRegionSelection = shouldShowRegionSelection;
        this.shouldShowLogout = shouldShowLogout;
        this.overridenEndPoint = overridenEndPoint;
    }

    /**
     * A set mask bit keeps the old field and a clear bit takes the argument. The bits are 1 for
     * identifiers, 4 for remoteConfigParams, 8 for performanceConfigParams, 16 for forceUpdateData
     * and 32 for lastFetchedRemoteConfig. Every other field, including universalLinkInitialValue,
     * always comes from uiState, so bit 2 and bits above 32 change nothing. For example, mask 2003
     * keeps identifiers and forceUpdateData and replaces the other three.
     */
    public static UiState copy(UiState uiState, List identifiers, List remoteConfigParams, List performanceConfigParams, List forceUpdateData, Pair lastFetchedRemoteConfig, int mask) {
        if ((mask & 1) != 0) {
            identifiers = uiState.identifiers;
        }
        String universalLinkInitialValue = uiState.universalLinkInitialValue;
        if ((mask & 4) != 0) {
            remoteConfigParams = uiState.remoteConfigParams;
        }
        if ((mask & 8) != 0) {
            performanceConfigParams = uiState.performanceConfigParams;
        }
        if ((mask & 16) != 0) {
            forceUpdateData = uiState.forceUpdateData;
        }
        if ((mask & 32) != 0) {
            lastFetchedRemoteConfig = uiState.lastFetchedRemoteConfig;
        }
        MarketCode selectedRegion = uiState.selectedRegion;
        String overriddenLocaleCountryCode = uiState.overriddenLocaleCountryCode;
        boolean shouldShowRegionSelection = uiState.shouldShowRegionSelection;
        boolean shouldShowLogout = uiState.shouldShowLogout;
        String overridenEndPoint = uiState.overridenEndPoint;
        uiState.getClass();
        // These are the same non-null checks as the constructor, so a null argument whose mask bit
        // is clear is rejected here.
        AppUtils.checkParameterNotNull(identifiers, "identifiers");
        AppUtils.checkParameterNotNull(universalLinkInitialValue, "universalLinkInitialValue");
        AppUtils.checkParameterNotNull(remoteConfigParams, "remoteConfigParams");
        AppUtils.checkParameterNotNull(performanceConfigParams, "performanceConfigParams");
        AppUtils.checkParameterNotNull(forceUpdateData, "forceUpdateData");
        AppUtils.checkParameterNotNull(lastFetchedRemoteConfig, "lastFetchedRemoteConfig");
        return new UiState(identifiers, universalLinkInitialValue, remoteConfigParams, performanceConfigParams, forceUpdateData, lastFetchedRemoteConfig, selectedRegion, overriddenLocaleCountryCode, shouldShowRegionSelection, shouldShowLogout, overridenEndPoint);
    }

    /**
     * Compares all eleven fields. Lists, strings and the pair go through objectsEqual, the region
     * is compared by reference, which suffices for enum constants, and booleans are compared
     * directly. The first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (!AppUtils.objectsEqual(this.identifiers, uiState.identifiers) || !AppUtils.objectsEqual(this.universalLinkInitialValue, uiState.universalLinkInitialValue) || !AppUtils.objectsEqual(this.remoteConfigParams, uiState.remoteConfigParams) || !AppUtils.objectsEqual(this.performanceConfigParams, uiState.performanceConfigParams) || !AppUtils.objectsEqual(this.forceUpdateData, uiState.forceUpdateData) || !AppUtils.objectsEqual(this.lastFetchedRemoteConfig, uiState.lastFetchedRemoteConfig) || this.selectedRegion != uiState.selectedRegion || !AppUtils.objectsEqual(this.overriddenLocaleCountryCode, uiState.overriddenLocaleCountryCode) || this.shouldShowRegionSelection != uiState.shouldShowRegionSelection) {
            return false;
        }
        if (this.shouldShowLogout != uiState.shouldShowLogout) {
            return false;
        }
        return AppUtils.objectsEqual(this.overridenEndPoint, uiState.overridenEndPoint);
    }

    /**
     * Folds the fields in declaration order with multiplier 31, matching the fields equals
     * compares. The six non-null fields hash directly, region, locale and endpoint add 0 when
     * null, and each boolean adds 1 or 0. Equal states therefore hash equally.
     */
    @Override
    public final int hashCode() {
        int hash = this.identifiers.hashCode() * 31;
        hash = HashCombiner.hashString(this.universalLinkInitialValue, hash, 31);
        hash = HashCombiner.hashList(this.remoteConfigParams, hash, 31);
        hash = HashCombiner.hashList(this.performanceConfigParams, hash, 31);
        hash = HashCombiner.hashList(this.forceUpdateData, hash, 31);
        hash = (this.lastFetchedRemoteConfig.hashCode() + hash) * 31;
        MarketCode marketCode = this.selectedRegion;
        hash = (hash + (marketCode == null ? 0 : marketCode.hashCode())) * 31;
        String str = this.overriddenLocaleCountryCode;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = (hash + (this.shouldShowRegionSelection ? 1 : 0)) * 31;
        hash = (hash + (this.shouldShowLogout ? 1 : 0)) * 31;
        String endPoint = this.overridenEndPoint;
        return hash + (endPoint != null ? endPoint.hashCode() : 0);
    }

    /**
     * Lists all eleven fields as name=value pairs inside UiState(...), in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(identifiers=");
        sb.append(this.identifiers);
        sb.append(", universalLinkInitialValue=");
        sb.append(this.universalLinkInitialValue);
        sb.append(", remoteConfigParams=");
        sb.append(this.remoteConfigParams);
        sb.append(", performanceConfigParams=");
        sb.append(this.performanceConfigParams);
        sb.append(", forceUpdateData=");
        sb.append(this.forceUpdateData);
        sb.append(", lastFetchedRemoteConfig=");
        sb.append(this.lastFetchedRemoteConfig);
        sb.append(", selectedRegion=");
        sb.append(this.selectedRegion);
        sb.append(", overriddenLocaleCountryCode=");
        sb.append(this.overriddenLocaleCountryCode);
        sb.append(", shouldShowRegionSelection=");
        sb.append(this.shouldShowRegionSelection);
        sb.append(", shouldShowLogout=");
        sb.append(this.shouldShowLogout);
        sb.append(", overridenEndPoint=");
        return sb.append(this.overridenEndPoint).append(")").toString();
    }
}
