/*
 * Captures three things from a SeasonState: its playback state, its label, and the first upsell
 * offer when one exists. The offer is found only when the playback state is NextGenPlayerData
 * whose options list upsellables. In every other case panelItem stays null. No purchase setting is
 * consulted here.
 */
package app.details;

import java.util.List;

import app.model.NextGenPlayerData;
import app.model.PlaybackOptions;
import app.model.PlaybackState;
import app.model.UpsellSubscription;
import app.recording.SeasonState;
import kotlin.collections.CollectionsKt;

public final class PanelItemState {

    public final PlaybackState status;
    public final UpsellSubscription panelItem;
    public final String label;

    public PanelItemState(SeasonState seasonState) {
        this.status = seasonState.playbackState;
        // A null state or any other playback type gives no player data, and so no offer.
        NextGenPlayerData playerData = this.status instanceof NextGenPlayerData ? (NextGenPlayerData) this.status : null;
        UpsellSubscription upsellable = null;
        if (playerData != null) {
            final PlaybackOptions playbackOptions = playerData.playbackOptions;
            if (playbackOptions != null) {
                List upsellables = playbackOptions.upsellables;
                // firstOrNull returns null for an empty list, so an empty upsell list also leaves
                // panelItem null.
                if (upsellables != null) upsellable = (UpsellSubscription) CollectionsKt.firstOrNull(upsellables);
            }
        }

        this.panelItem = upsellable;
        this.label = seasonState.label;
    }
}
