/*
 * Immutable EPG screen state that pairs a non-null map of EPG data with a loading flag, compared
 * by value on both fields.
 */
package app.epg.ui;

import java.util.Map;

import app.util.AppUtils;

public final class EpgUiState {
    public final Map epgData;
    public final boolean isLoading;

    public EpgUiState(Map map, boolean z) {
        AppUtils.checkParameterNotNull(map, "epgData");
        this.epgData = map;
        this.isLoading = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgUiState)) {
            return false;
        }
        EpgUiState epgUiState = (EpgUiState) obj;
        return AppUtils.objectsEqual(this.epgData, epgUiState.epgData) && this.isLoading == epgUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        // epgData's hash times 31, plus 1 while loading: a map hashing to 5 gives 156 while
        // loading and 155 otherwise.
        return (this.isLoading ? 1 : 0) + (this.epgData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EpgUiState(epgData=" + this.epgData + ", isLoading=" + this.isLoading + ")";
    }
}
