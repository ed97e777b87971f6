/*
 * Basic player UI holding a required PlaybackState and the name of the originating page, both
 * exposed through PlayerUiBase. Equality is object identity, because equals is not overridden.
 */
package app.navigation.content;

import app.model.PlaybackState;

import app.util.AppUtils;

public final class PlayerUi extends PlayerUiBase {
    public final String fromPageName;
    public final PlaybackState playerData;

    public PlayerUi(PlaybackState playerData, String fromPageName) {
        AppUtils.checkParameterNotNull(playerData, "playerData");
        AppUtils.checkParameterNotNull(fromPageName, "fromPageName");
        this.playerData = playerData;
        this.fromPageName = fromPageName;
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
