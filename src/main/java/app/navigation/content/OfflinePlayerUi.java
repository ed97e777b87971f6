/*
 * Player UI for offline playback, carrying the player data, the name of the page it came from and
 * the OfflineData to play. The player data arrives as a NextGenPlayerData but is exposed as a
 * PlaybackState through the PlayerUiBase getter. Equality is object identity, because equals is
 * not overridden.
 */
package app.navigation.content;

import app.model.NextGenPlayerData;
import app.model.PlaybackState;

import app.util.AppUtils;

import se.tv4.shared.businessrules.model.offline.OfflineData;

public final class OfflinePlayerUi extends PlayerUiBase {
    public final String fromPageName;
    public final OfflineData offlineData;
    public final PlaybackState playerData;

    public OfflinePlayerUi(NextGenPlayerData playerData, String fromPageName, OfflineData offlineData) {
        // Only fromPageName and offlineData are checked for null, so playerData may be stored as
        // null.
        AppUtils.checkParameterNotNull(fromPageName, "fromPageName");
        AppUtils.checkParameterNotNull(offlineData, "offlineData");
        this.playerData = playerData;
        this.fromPageName = fromPageName;
        this.offlineData = offlineData;
    }

    @Override
    public PlaybackState getPlayerData() {
        return this.playerData;
    }

    @Override
    public String getFromPageName() {
        return this.fromPageName;
    }
}
