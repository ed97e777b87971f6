/*
 * Immutable TV-guide screen state: the EPG data map, whose keys ChannelIdSelector reads as the
 * channel list, and the selected date. Equality and hashing cover both fields, so replacing either
 * makes a new state.
 */
package epg.timeline.ui;

import app.util.AppUtils;

import java.time.LocalDate;
import java.util.Map;

public final class TvGuideUiState {
    public final Map epgData;
    public final LocalDate selectedEpgDate;

    public TvGuideUiState(Map map, LocalDate localDate) {
        this.epgData = map;
        this.selectedEpgDate = localDate;
    }

    /**
     * Each set bit keeps the old field: bit 1 keeps the map and bit 2 keeps the date. Example:
     * mask 2 with a new map gives the new map with the old date, and mask 3 gives an equal copy.
     */
    public static TvGuideUiState copy$default(TvGuideUiState tvGuideUiState, Map map, LocalDate localDate, int i) {
        if ((i & 1) != 0) {
            map = tvGuideUiState.epgData;
        }
        if ((i & 2) != 0) {
            localDate = tvGuideUiState.selectedEpgDate;
        }
        tvGuideUiState.getClass();
        return new TvGuideUiState(map, localDate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TvGuideUiState)) {
                return false;
            }
            TvGuideUiState tvGuideUiState = (TvGuideUiState) obj;
            if (!AppUtils.objectsEqual(this.epgData, tvGuideUiState.epgData)) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.selectedEpgDate, tvGuideUiState.selectedEpgDate)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences both fields, so a state with a null map or date throws here.
        return this.selectedEpgDate.hashCode() + (this.epgData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TvGuideUiState(epgData=" + this.epgData + ", selectedEpgDate=" + this.selectedEpgDate + ")";
    }
}
