/*
 * Immutable UI state for a region picker: the loaded regions, the selected region id, an error
 * flag and the selected backend. equals and hashCode compare all four fields, and copy$default
 * builds a changed copy that always keeps the backend.
 */
package app.regions;

import kotlin.collections.EmptyList;

import app.util.AppUtils;

import java.util.List;

public final class RegionPickerState {

    public final String selectedBackend;

    public final String selectedRegionId;

    public final List regions;
    public final boolean showErrorMessage;

    /**
     * Starting state: an empty regions list, no selected region and no error message.
     */
    public RegionPickerState() {
        this(EmptyList.INSTANCE, null, false, "");
    }

    /**
     * Folds the fields with the factor 31 in the order regions, region id, error flag, backend;
     * null regions or a null id add 0, which matches the null-tolerant equals.
     */
    public final int hashCode() {
        List list = this.regions;
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        String str = this.selectedRegionId;
        return this.selectedBackend.hashCode() + ((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.showErrorMessage ? 1 : 0)) * 31);
    }

    public final String toString() {
        return "UiState(regions=" + this.regions + ", selectedRegionId=" + this.selectedRegionId + ", showErrorMessage=" + this.showErrorMessage + ", selectedBackend=" + this.selectedBackend + ")";
    }

    public RegionPickerState(List regions, String selectedRegionId, boolean showErrorMessage, String selectedBackend) {
        // Only the backend is null-checked; regions and selectedRegionId may be null.
        AppUtils.checkParameterNotNull(selectedBackend, "selectedBackend");
        this.regions = regions;
        this.selectedRegionId = selectedRegionId;
        this.showErrorMessage = showErrorMessage;
        this.selectedBackend = selectedBackend;
    }

    /**
     * Mask bit 1 keeps the old regions and bit 4 keeps the old error flag; selectedRegionId is
     * always the passed value, whatever the mask. With mask 5, only selectedRegionId changes.
     */
    public static RegionPickerState copy$default(RegionPickerState regionPickerState, List regions, String selectedRegionId, boolean showErrorMessage, int mask) {
        if ((mask & 1) != 0) {
            regions = regionPickerState.regions;
        }
        if ((mask & 4) != 0) {
            showErrorMessage = regionPickerState.showErrorMessage;
        }
        regionPickerState.getClass();
        AppUtils.checkParameterNotNull(regionPickerState.selectedBackend, "selectedBackend");
        return new RegionPickerState(regions, selectedRegionId, showErrorMessage, regionPickerState.selectedBackend);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionPickerState)) {
            return false;
        }
        RegionPickerState regionPickerState = (RegionPickerState) obj;
        return AppUtils.objectsEqual(this.regions, regionPickerState.regions) && AppUtils.objectsEqual(this.selectedRegionId, regionPickerState.selectedRegionId) && this.showErrorMessage == regionPickerState.showErrorMessage && AppUtils.objectsEqual(this.selectedBackend, regionPickerState.selectedBackend);
    }
}
